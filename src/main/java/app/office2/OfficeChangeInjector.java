package app.office2;

import kr.co.prinovo.user.presentation.view.reservation.office.change.OfficeChangeScheduleActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface OfficeChangeInjector {
  void injectOfficeChangeScheduleActivity(OfficeChangeScheduleActivity officeChangeScheduleActivity);
}
