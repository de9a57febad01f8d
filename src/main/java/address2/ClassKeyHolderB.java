/*
 * Holds a fixed key name in a public mutable static field, with the same value as ClassKeyHolder.
 */
package address2;

public final class ClassKeyHolderB {
    public static String lazyClassKeyName = "Xd.B";
}
