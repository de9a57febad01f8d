/*
 * Holds a single public, mutable static String holding a class-key name.
 */
package home.popup;

public final class HLazyClassKeyHolder {
    public static String lazyClassKeyName = "Ld.H";
}
