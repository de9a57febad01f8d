package app.reservation.servicetime;

/**
 * Must hold the same name as ChangeServiceTimeDialogViewModelKey.
 */
public final class ChangeServiceTimeDialogViewModelKeyAlt {
  // Name of the class this key stands for.
  public static String lazyClassKeyName = "app.reservation.servicetime.ChangeScheduleViewModel";
}
