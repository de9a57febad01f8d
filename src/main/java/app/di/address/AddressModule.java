/*
 * provide always returns true and reads no state, so every call agrees.
 */
package app.di.address;

public abstract class AddressModule {
    public static boolean provide() {
        return true;
    }
}
