/*
 * Holds the AgreementViewModel class name, the same string as SplashKeyHolder, in a mutable static
 * field.
 */
package agreement;

public final class SplashKeyRegistry {
	public static String lazyClassKeyName = "agreement.AgreementViewModel";
}
