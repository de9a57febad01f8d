/*
 * Exposes a static provide flag that unconditionally returns true.
 */
package app.garbage.intent;

public abstract class GarbageFeatureStub {

    public static boolean provide() {
        return true;
    }
}
