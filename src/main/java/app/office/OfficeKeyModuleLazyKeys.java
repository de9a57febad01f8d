package app.office;

public final class OfficeKeyModuleLazyKeys {
    /**
     * Holds the same key name as OfficeBindsLazyKeys; edit both together.
     */
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationViewModel";
}
