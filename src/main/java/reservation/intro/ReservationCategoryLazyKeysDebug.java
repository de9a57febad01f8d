/*
 * Carries the key value "If.e0", matching ReservationCategoryLazyKeys exactly.
 */
package reservation.intro;

public final class ReservationCategoryLazyKeysDebug {

    public static String lazyClassKeyName = "If.e0";
}
