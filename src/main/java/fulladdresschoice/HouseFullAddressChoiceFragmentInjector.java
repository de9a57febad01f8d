package fulladdresschoice;

import kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.full.HouseFullAddressChoiceFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HouseFullAddressChoiceFragmentInjector {
  void injectHouseFullAddressChoiceFragment(HouseFullAddressChoiceFragment houseFullAddressChoiceFragment);
}
