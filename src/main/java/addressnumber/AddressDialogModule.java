/*
 * Exposes one static provide method, which always returns true, with nothing else.
 */
package addressnumber;

public abstract class AddressDialogModule {
    public static boolean provide() {
        return true;
    }
}
