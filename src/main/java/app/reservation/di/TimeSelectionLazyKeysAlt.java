/*
 * Same key string as TimeSelectionLazyKeys, kept in its own reassignable field.
 */
package app.reservation.di;

public final class TimeSelectionLazyKeysAlt {
  public static String lazyClassKeyName = "app.reservation.di.ReservationCalendarViewModel";
}
