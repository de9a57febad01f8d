/*
 * Declares one injection method that takes a ChangeScheduleMainActivity, to be implemented by a
 * dependency component.
 */
package app.reservation.servicetime;

import kr.co.prinovo.user.presentation.view.reservation.change.ChangeScheduleMainActivity;

public interface ChangeScheduleMainActivityInjector {
  void injectChangeScheduleMainActivity(ChangeScheduleMainActivity activity);
}
