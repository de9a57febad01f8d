package app.office;

public final class OfficeBindsLazyKeys {
    /**
     * Holds the same key name as OfficeKeyModuleLazyKeys; edit both together.
     */
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationViewModel";
}
