/*
 * Static gate check whose provide method returns true on every call.
 */
package app.di.storecart;

public abstract class StoreCartFeatureGate {
    public static boolean provide() {
        return true;
    }
}
