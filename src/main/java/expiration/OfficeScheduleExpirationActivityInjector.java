package expiration;

import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.expiration.OfficeScheduleExpirationActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface OfficeScheduleExpirationActivityInjector {
  void injectOfficeScheduleExpirationActivity(OfficeScheduleExpirationActivity officeScheduleExpirationActivity);
}
