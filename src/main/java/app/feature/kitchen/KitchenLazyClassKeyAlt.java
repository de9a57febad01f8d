/*
 * Holds a lazy class key name in a non-final public static field.
 */
package app.feature.kitchen;

public final class KitchenLazyClassKeyAlt {
    public static String lazyClassKeyName = "ye.k";
}
