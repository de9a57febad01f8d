/*
 * Holds one public, non-final static string naming a lazy class key.
 */
package app.reservation.di;

public final class TimeSelectionLazyKeys {
  public static String lazyClassKeyName = "app.reservation.di.ReservationCalendarViewModel";
}
