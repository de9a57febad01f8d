/*
 * Public, mutable static key-name string, identical in value to the one in WelfareLazyKeysA.
 */
package welfare.verify;

public final class WelfareLazyKeysB {
    public static String lazyClassKeyName = "Nh.o";
}
