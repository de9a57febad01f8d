/*
 * Public, mutable static key-name string; WelfareLazyKeysB holds the identical value.
 */
package welfare.verify;

public final class WelfareLazyKeysA {
    public static String lazyClassKeyName = "Nh.o";
}
