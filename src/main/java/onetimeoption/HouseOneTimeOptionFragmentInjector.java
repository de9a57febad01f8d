package onetimeoption;

import kr.co.prinovo.user.presentation.view.reservation.house.option.onetime.HouseOneTimeOptionFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HouseOneTimeOptionFragmentInjector {
  void injectHouseOneTimeOptionFragment(HouseOneTimeOptionFragment houseOneTimeOptionFragment);
}
