/*
 * Holds a lazy class key name in a non-final public static field.
 */
package app.feature.kitchen;

public final class KitchenLazyClassKey {
    public static String lazyClassKeyName = "ye.k";
}
