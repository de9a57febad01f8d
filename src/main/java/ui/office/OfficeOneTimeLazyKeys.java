/*
 * Holds one public, non-final static string naming a lazy class key.
 */
package ui.office;

public final class OfficeOneTimeLazyKeys {
  public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.office.datetime.onetime.OneTimeDateTimeViewModel";
}
