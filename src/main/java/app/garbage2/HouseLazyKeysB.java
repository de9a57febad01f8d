/*
 * Public, mutable static key-name string, identical in value to the one in HouseLazyKeysA.
 */
package app.garbage2;

public final class HouseLazyKeysB {
    public static String lazyClassKeyName = "Ne.o";
}
