/*
 * Holds a fixed key name in a public mutable static field, with the same value as ClassKeyHolderB.
 */
package address2;

public final class ClassKeyHolder {
    public static String lazyClassKeyName = "Xd.B";
}
