/*
 * Abstract holder of one static method, provide, which returns true on every call.
 */
package home;

public abstract class HomeFeature {
    public static boolean provide() {
        return true;
    }
}
