package app.office;

public final class OfficeLazyKeysA {
    /**
     * Holds the same key name as OfficeLazyKeysB; edit both together.
     */
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationViewModel";
}
