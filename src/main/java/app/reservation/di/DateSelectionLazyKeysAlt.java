/*
 * Same string as DateSelectionLazyKeys in a separate, reassignable static field.
 */
package app.reservation.di;

public final class DateSelectionLazyKeysAlt {
  public static String lazyClassKeyName = "Zd.H";
}
