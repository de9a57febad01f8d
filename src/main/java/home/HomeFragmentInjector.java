/*
 * Injector contract with one method that takes a HomeFragment to inject.
 */
package home;

import kr.co.prinovo.user.presentation.view.main.home.HomeFragment;

public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment fragment);
}
