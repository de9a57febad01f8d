/*
 * provide() takes no input and always returns true; the class keeps no state.
 */
package di.garbage;

public abstract class HouseObsaZaModule {

	public static boolean provide() {
		return true;
	}
}
