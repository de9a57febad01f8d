/*
 * Holds a key string, identical to HouseScheduleCancelKeyRegistry's, in a public non-final static
 * field.
 */
package app.reservation.cancel;

public final class HouseScheduleCancelKeyHolder {
	public static String lazyClassKeyName = "Pg.u";
}
