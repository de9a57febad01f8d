/*
 * Holds one public, non-final static string named as a lazy class key.
 */
package app.reservation.di;

public final class DateSelectionLazyKeys {
  public static String lazyClassKeyName = "Zd.H";
}
