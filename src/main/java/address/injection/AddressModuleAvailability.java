/*
 * Reports address module availability; the static provide() always returns true.
 */
package address.injection;

public abstract class AddressModuleAvailability {

    public static boolean provide() {
        return true;
    }
}
