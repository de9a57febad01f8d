/*
 * Holds the same key string as GarbageLazyKeys, also non-final and static.
 */
package app.garbage.intent;

public final class GarbageLazyKeysDebug {

    public static String lazyClassKeyName = "Ig.r";
}
