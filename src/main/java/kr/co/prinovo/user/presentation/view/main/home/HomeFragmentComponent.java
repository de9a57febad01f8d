package kr.co.prinovo.user.presentation.view.main.home;

import kr.co.prinovo.user.presentation.view.main.HomeFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HomeFragmentComponent {
  void injectHomeFragment(HomeFragment homeFragment);
}
