/*
 * Holds the key string "Ig.r" in a non-final static field.
 */
package app.garbage.intent;

public final class GarbageLazyKeys {

    public static String lazyClassKeyName = "Ig.r";
}
