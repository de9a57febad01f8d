/*
 * Holds the SplashViewModel class name, the same string as AgreementKeyRegistry, in a mutable
 * static field.
 */
package agreement;

public final class AgreementKeyHolder {
	public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.splash.SplashViewModel";
}
