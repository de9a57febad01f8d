/*
 * Declares one method that accepts a HouseOneTimeEntranceFragment, so an implementing component
 * can inject into that fragment.
 */
package app.onetime;

import kr.co.prinovo.user.presentation.view.reservation.house.entrance.onetime.HouseOneTimeEntranceFragment;

public interface HouseOneTimeEntranceInjector {
  void injectHouseOneTimeEntranceFragment(HouseOneTimeEntranceFragment fragment);
}
