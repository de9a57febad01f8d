/*
 * Holds the AgreementViewModel class name, the same string as SplashKeyRegistry, in a mutable
 * static field.
 */
package agreement;

public final class SplashKeyHolder {
	public static String lazyClassKeyName = "agreement.AgreementViewModel";
}
