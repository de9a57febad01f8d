/*
 * Feature flag holder whose provide method always returns true.
 */
package cleaning.tool.state;

public abstract class ChangeOfficeOneTimeDalroTorFeature {
    public static boolean provide() {
        return true;
    }
}
