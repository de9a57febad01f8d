package app.reservation.servicetime;

/**
 * Holds the same name as ConfirmChangeScheduleViewModelKeyAlt; change both together.
 */
public final class ConfirmChangeScheduleViewModelKey {
  // Name of the class this key stands for.
  public static String lazyClassKeyName = "app.reservation.servicetime.ServiceMinutesViewModel";
}
