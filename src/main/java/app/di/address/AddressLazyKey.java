/*
 * Stores a class-name key in a public static field that is not final.
 */
package app.di.address;

public final class AddressLazyKey {
    public static String lazyClassKeyName = "eh.f";
}
