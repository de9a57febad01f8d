/*
 * Declares the hook through which a component injects dependencies into a
 * HouseRegularDateSelectionFragment.
 */
package app.reservation.house;

import kr.co.prinovo.user.presentation.view.reservation.house.datetime.regular.HouseRegularDateSelectionFragment;

public interface HouseRegularDateSelectionFragmentInjector {
  void injectHouseRegularDateSelectionFragment(HouseRegularDateSelectionFragment houseRegularDateSelectionFragment);
}
