/*
 * Holds a fixed key name in a public mutable static field, with the same value as ClassKeyHolderE.
 */
package guide.viewmodel;

public final class ClassKeyHolderF {
    public static String lazyClassKeyName = "Xf.m";
}
