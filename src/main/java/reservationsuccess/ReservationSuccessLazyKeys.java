/*
 * Holds the key string "Ii.n" in a non-final static field.
 */
package reservationsuccess;

public final class ReservationSuccessLazyKeys {

    public static String lazyClassKeyName = "Ii.n";
}
