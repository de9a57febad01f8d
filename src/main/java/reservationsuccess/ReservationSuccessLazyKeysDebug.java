/*
 * Carries "Ii.n", the same value as ReservationSuccessLazyKeys.
 */
package reservationsuccess;

public final class ReservationSuccessLazyKeysDebug {

    public static String lazyClassKeyName = "Ii.n";
}
