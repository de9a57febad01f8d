/*
 * Holds one non-final static string used as a lazy class key name.
 */
package app.di.storecart;

public final class StoreCartKeys {
    public static String lazyClassKeyName = "Th.n";
}
