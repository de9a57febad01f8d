package kitchengarbage;

import kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen.HouseKitchenGarbageFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HouseKitchenGarbageFragmentInjector {
  void injectHouseKitchenGarbageFragment(HouseKitchenGarbageFragment houseKitchenGarbageFragment);
}
