package kitchenaddressinfo;

import kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.kitchen.HouseKitchenAddressInfoFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HouseKitchenAddressInfoFragmentInjector {
  void injectHouseKitchenAddressInfoFragment(HouseKitchenAddressInfoFragment houseKitchenAddressInfoFragment);
}
