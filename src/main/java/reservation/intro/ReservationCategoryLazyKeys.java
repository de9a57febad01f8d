/*
 * Holds the key string "If.e0" in a non-final static field.
 */
package reservation.intro;

public final class ReservationCategoryLazyKeys {

    public static String lazyClassKeyName = "If.e0";
}
