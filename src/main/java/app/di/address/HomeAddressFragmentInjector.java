/*
 * Declares member injection for a HomeAddressFragment, done by whichever component implements it.
 */
package app.di.address;

import kr.co.prinovo.user.presentation.view.setting.address.HomeAddressFragment;

public interface HomeAddressFragmentInjector {
    void injectHomeAddressFragment(HomeAddressFragment homeAddressFragment);
}
