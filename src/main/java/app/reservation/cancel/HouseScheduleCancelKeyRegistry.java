/*
 * Holds a key string, identical to HouseScheduleCancelKeyHolder's, in a public non-final static
 * field.
 */
package app.reservation.cancel;

public final class HouseScheduleCancelKeyRegistry {
	public static String lazyClassKeyName = "Pg.u";
}
