package app.reservation.servicetime;

/**
 * Must hold the same name as RegularChangeSelectionViewModelKey.
 */
public final class RegularChangeSelectionViewModelKeyAlt {
  // Name of the class this key stands for.
  public static String lazyClassKeyName = "app.reservation.servicetime.WeekdaySelectionViewModel";
}
