/*
 * Declares the hook through which a component injects dependencies into an
 * OfficeOneTimeSummaryFragment.
 */
package app.reservation.office;

import kr.co.prinovo.user.presentation.view.reservation.office.summary.onetime.OfficeOneTimeSummaryFragment;

public interface OfficeOneTimeSummaryFragmentInjector {
  void injectOfficeOneTimeSummaryFragment(OfficeOneTimeSummaryFragment officeOneTimeSummaryFragment);
}
