package app.reservation.servicetime;

/**
 * Holds the same name as RegularChangeSelectionViewModelKeyAlt; change both together.
 */
public final class RegularChangeSelectionViewModelKey {
  // Name of the class this key stands for.
  public static String lazyClassKeyName = "app.reservation.servicetime.WeekdaySelectionViewModel";
}
