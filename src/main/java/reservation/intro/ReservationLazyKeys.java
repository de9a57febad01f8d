/*
 * Keeps the key string "If.A" in a non-final static field.
 */
package reservation.intro;

public final class ReservationLazyKeys {

    public static String lazyClassKeyName = "If.A";
}
