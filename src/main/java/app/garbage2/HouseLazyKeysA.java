/*
 * Public, mutable static key-name string; HouseLazyKeysB holds the identical value.
 */
package app.garbage2;

public final class HouseLazyKeysA {
    public static String lazyClassKeyName = "Ne.o";
}
