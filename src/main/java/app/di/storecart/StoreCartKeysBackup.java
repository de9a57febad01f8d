/*
 * Holds the same key string as StoreCartKeys in a separate non-final static field.
 */
package app.di.storecart;

public final class StoreCartKeysBackup {
    public static String lazyClassKeyName = "Th.n";
}
