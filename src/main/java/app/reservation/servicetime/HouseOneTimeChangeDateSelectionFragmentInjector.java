/*
 * Declares one injection method that takes a HouseOneTimeChangeDateSelectionFragment, to be
 * implemented by a dependency component.
 */
package app.reservation.servicetime;

import kr.co.prinovo.user.presentation.view.reservation.change.HouseOneTimeChangeDateSelectionFragment;

public interface HouseOneTimeChangeDateSelectionFragmentInjector {
  void injectHouseOneTimeChangeDateSelectionFragment(HouseOneTimeChangeDateSelectionFragment dialog);
}
