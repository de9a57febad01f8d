package onetimepay;

import kr.co.prinovo.user.presentation.view.reservation.house.pay.onetime.HouseOneTimePayFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HouseOneTimePayFragmentInjector {
  void injectHouseOneTimePayFragment(HouseOneTimePayFragment houseOneTimePayFragment);
}
