/*
 * Declares one injection method that takes a ChangePeriodAndDayOfWeekActivity, to be implemented
 * by a dependency component.
 */
package app.reservation.servicetime;

import kr.co.prinovo.user.presentation.view.reservation.change.ChangePeriodAndDayOfWeekActivity;

public interface ChangePeriodAndDayOfWeekActivityInjector {
  void injectChangePeriodAndDayOfWeekActivity(ChangePeriodAndDayOfWeekActivity activity);
}
