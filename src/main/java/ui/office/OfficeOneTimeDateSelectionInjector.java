/*
 * Declares one method that takes an OfficeOneTimeDateSelectionFragment and returns nothing.
 */
package ui.office;

import kr.co.prinovo.user.presentation.view.reservation.office.datetime.onetime.OfficeOneTimeDateSelectionFragment;

public interface OfficeOneTimeDateSelectionInjector {
  void injectOfficeOneTimeDateSelectionFragment(OfficeOneTimeDateSelectionFragment fragment);
}
