/*
 * Declares one injection method that takes a ChangeDaysOfWeekFragment instance.
 */
package app.reservation.servicetime;

import kr.co.prinovo.user.presentation.view.reservation.change.ChangeDaysOfWeekFragment;

public interface ChangeDaysOfWeekFragmentInjector {
  void injectChangeDaysOfWeekFragment(ChangeDaysOfWeekFragment dialog);
}
