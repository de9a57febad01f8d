package kitchendateselection;

import kr.co.prinovo.user.presentation.view.reservation.house.datetime.kitchen.HouseKitchenDateSelectionFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HouseKitchenDateSelectionFragmentInjector {
  void injectHouseKitchenDateSelectionFragment(HouseKitchenDateSelectionFragment houseKitchenDateSelectionFragment);
}
