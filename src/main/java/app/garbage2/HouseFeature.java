/*
 * Abstract holder of one static method, provide, which returns true on every call.
 */
package app.garbage2;

public abstract class HouseFeature {
    public static boolean provide() {
        return true;
    }
}
