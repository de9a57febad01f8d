/*
 * Holds a fixed key name in a public mutable static field, with the same value as ClassKeyHolderF.
 */
package guide.viewmodel;

public final class ClassKeyHolderE {
    public static String lazyClassKeyName = "Xf.m";
}
