package app.reservation.servicetime;

/**
 * Holds the same name as ChangeServiceTimeDialogViewModelKeyAlt; change both together.
 */
public final class ChangeServiceTimeDialogViewModelKey {
    // Name of the class this key stands for.
    public static String lazyClassKeyName = "app.reservation.servicetime.ChangeScheduleViewModel";
}
