/*
 * Declares one method that takes a HouseKitchenIntroEditFragment and returns nothing.
 */
package ui.housekitchen;

import kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen.edit.HouseKitchenIntroEditFragment;

public interface HouseKitchenIntroEditInjector {
  void injectHouseKitchenIntroEditFragment(HouseKitchenIntroEditFragment fragment);
}
