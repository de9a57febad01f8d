/*
 * Holds the same "If.A" key as ReservationLazyKeys.
 */
package reservation.intro;

public final class ReservationLazyKeysDebug {

    public static String lazyClassKeyName = "If.A";
}
