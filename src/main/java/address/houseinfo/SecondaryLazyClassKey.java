/*
 * Holds a lazy class key name in a non-final public static field.
 */
package address.houseinfo;

public final class SecondaryLazyClassKey {
    public static String lazyClassKeyName = "yd.O";
}
