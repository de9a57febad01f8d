package kitchencleaningtool;

import kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.kitchen.HouseKitchenDalroTorFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HouseKitchenDalroTorFragmentInjector {
  void injectHouseKitchenDalroTorFragment(HouseKitchenDalroTorFragment houseKitchenDalroTorFragment);
}
