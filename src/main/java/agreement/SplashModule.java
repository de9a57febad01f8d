/*
 * provide() takes no input and always returns true; the class keeps no state.
 */
package agreement;

public abstract class SplashModule {

	public static boolean provide() {
		return true;
	}
}
