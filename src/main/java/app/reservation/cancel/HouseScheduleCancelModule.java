/*
 * provide() takes no input and always returns true; the class keeps no state.
 */
package app.reservation.cancel;

public abstract class HouseScheduleCancelModule {

	public static boolean provide() {
		return true;
	}
}
