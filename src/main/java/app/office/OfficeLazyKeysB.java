package app.office;

public final class OfficeLazyKeysB {
    /**
     * Holds the same key name as OfficeLazyKeysA; edit both together.
     */
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationViewModel";
}
