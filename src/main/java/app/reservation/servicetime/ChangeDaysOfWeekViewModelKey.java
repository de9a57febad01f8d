package app.reservation.servicetime;

/**
 * Holds the same name as ChangeDaysOfWeekViewModelKeyAlt; change both together.
 */
public final class ChangeDaysOfWeekViewModelKey {
  // Name of the class this key stands for.
  public static String lazyClassKeyName = "ae.g1";
}
