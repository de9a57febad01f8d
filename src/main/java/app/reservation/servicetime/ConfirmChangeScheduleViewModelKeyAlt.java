package app.reservation.servicetime;

/**
 * Must hold the same name as ConfirmChangeScheduleViewModelKey.
 */
public final class ConfirmChangeScheduleViewModelKeyAlt {
  // Name of the class this key stands for.
  public static String lazyClassKeyName = "app.reservation.servicetime.ServiceMinutesViewModel";
}
