/*
 * Holds the same class-name key as AddressLazyKey, in its own non-final static field.
 */
package app.di.address;

public final class AddressLazyKeyAlt {
    public static String lazyClassKeyName = "eh.f";
}
