/*
 * Static gate check whose provide method returns true on every call.
 */
package app.di.officecancel;

public abstract class OfficeCancelFeatureGate {
    public static boolean provide() {
        return true;
    }
}
