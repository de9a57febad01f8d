/*
 * Declares one void method that receives a HouseRegularEntranceFragment instance for injection.
 */
package app.belvotra;

import kr.co.prinovo.user.presentation.view.reservation.house.entrance.regular.HouseRegularEntranceFragment;

public interface HouseRegularEntranceInjector {
  void injectHouseRegularEntranceFragment(HouseRegularEntranceFragment fragment);
}
