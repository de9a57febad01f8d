/*
 * Holds a lazy class key name in a non-final public static field.
 */
package address.houseinfo;

public final class QuaternaryLazyClassKey {
    public static String lazyClassKeyName = "yd.q";
}
