/*
 * Feature flag holder whose provide method always returns true.
 */
package garbage;

public abstract class ZendeVioPartialGarbageFeature {
    public static boolean provide() {
        return true;
    }
}
