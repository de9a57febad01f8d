/*
 * Holds the SplashViewModel class name, the same string as AgreementKeyHolder, in a mutable static
 * field.
 */
package agreement;

public final class AgreementKeyRegistry {
	public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.splash.SplashViewModel";
}
