/*
 * Same key string as OfficeOneTimeLazyKeys, kept in its own reassignable field.
 */
package ui.office;

public final class OfficeOneTimeLazyKeysAlt {
  public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.office.datetime.onetime.OneTimeDateTimeViewModel";
}
