/*
 * Abstract holder of one static method, provide, which returns true on every call.
 */
package app.office;

public abstract class OfficeFeature {
    public static boolean provide() {
        return true;
    }
}
