/*
 * Declares one injection method that takes a GarleLiaDateSelectionFragment, to be implemented by a
 * dependency component.
 */
package reservation.office.date;

import kr.co.prinovo.user.presentation.view.reservation.office.datetime.regular.GarleLiaDateSelectionFragment;

public interface GarleLiaDateSelectionFragmentInjector {
  void injectGarleLiaDateSelectionFragment(GarleLiaDateSelectionFragment dialog);
}
