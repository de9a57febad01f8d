package officesummary;

import kr.co.prinovo.user.presentation.view.reservation.office.summary.OfficeReservationSummaryFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface OfficeReservationSummaryFragmentInjector {
  void injectOfficeReservationSummaryFragment(OfficeReservationSummaryFragment officeReservationSummaryFragment);
}
