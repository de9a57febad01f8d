package kitchenintro;

import kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen.HouseKitchenIntroFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HouseKitchenIntroFragmentInjector {
  void injectHouseKitchenIntroFragment(HouseKitchenIntroFragment houseKitchenIntroFragment);
}
