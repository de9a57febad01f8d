/*
 * Holds the fully qualified EntranceOneTimeViewModel class name as a string in a public, non-final
 * static field.
 */
package app.onetime;

public final class OneTimeEntranceKeyHolder {
  public static String lazyClassKeyName =
      "kr.co.prinovo.user.presentation.view.reservation.house.entrance.onetime.EntranceOneTimeViewModel";
}
