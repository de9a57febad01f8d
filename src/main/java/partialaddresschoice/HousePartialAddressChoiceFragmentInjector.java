package partialaddresschoice;

import kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.partial.HousePartialAddressChoiceFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HousePartialAddressChoiceFragmentInjector {
  void injectHousePartialAddressChoiceFragment(HousePartialAddressChoiceFragment housePartialAddressChoiceFragment);
}
