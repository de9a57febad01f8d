/*
 * Declares one method that takes a TimeSelectionActivity and returns nothing.
 */
package app.reservation.di;

import kr.co.prinovo.user.presentation.view.reservation.calendar.TimeSelectionActivity;

public interface TimeSelectionInjector {
  void injectTimeSelectionActivity(TimeSelectionActivity activity);
}
