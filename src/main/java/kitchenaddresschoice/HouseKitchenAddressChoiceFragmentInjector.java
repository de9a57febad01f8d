package kitchenaddresschoice;

import kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.kitchen.HouseKitchenAddressChoiceFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HouseKitchenAddressChoiceFragmentInjector {
  void injectHouseKitchenAddressChoiceFragment(HouseKitchenAddressChoiceFragment houseKitchenAddressChoiceFragment);
}
