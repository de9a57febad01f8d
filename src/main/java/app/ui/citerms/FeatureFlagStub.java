/*
 * Offers a static provide method that always answers true.
 */
package app.ui.citerms;

public abstract class FeatureFlagStub {

    public static boolean provide() {
        return true;
    }
}
