/*
 * Declares one method that takes a DateSelectionCalendarActivity and returns nothing.
 */
package app.reservation.di;

import kr.co.prinovo.user.presentation.view.reservation.calendar.DateSelectionCalendarActivity;

public interface DateSelectionCalendarInjector {
  void injectDateSelectionCalendarActivity(DateSelectionCalendarActivity activity);
}
