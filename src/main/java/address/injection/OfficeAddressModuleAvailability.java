/*
 * Reports office address module availability; the static provide() always returns true.
 */
package address.injection;

public abstract class OfficeAddressModuleAvailability {

    public static boolean provide() {
        return true;
    }
}
