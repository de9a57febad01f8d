package app.reservation.servicetime;

/**
 * Must hold the same name as ChangeDaysOfWeekViewModelKey.
 */
public final class ChangeDaysOfWeekViewModelKeyAlt {
  // Name of the class this key stands for.
  public static String lazyClassKeyName = "ae.g1";
}
