/*
 * Abstract holder of one static method, provide, which returns true on every call.
 */
package welfare.verify;

public abstract class WelfareFeature {
    public static boolean provide() {
        return true;
    }
}
