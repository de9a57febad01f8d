package kitchenentrance;

import kr.co.prinovo.user.presentation.view.reservation.house.entrance.kitchen.HouseKitchenEntranceFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HouseKitchenEntranceFragmentInjector {
  void injectHouseKitchenEntranceFragment(HouseKitchenEntranceFragment houseKitchenEntranceFragment);
}
