package officedetail;

import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.OfficeScheduleDetailActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface OfficeScheduleDetailInjector {
  void injectOfficeScheduleDetailActivity(OfficeScheduleDetailActivity officeScheduleDetailActivity);
}
