/*
 * Declares one injection method that takes a RegularChangeSelectionFragment, to be implemented by
 * a dependency component.
 */
package app.reservation.servicetime;

import kr.co.prinovo.user.presentation.view.reservation.change.RegularChangeSelectionFragment;

public interface RegularChangeSelectionFragmentInjector {
  void injectRegularChangeSelectionFragment(RegularChangeSelectionFragment dialog);
}
