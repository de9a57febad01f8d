/*
 * Holds a public, non-final string with the same OfficeGateViewModel name.
 */
package app.di.office;

public final class OfficeEntranceClassKeysAlt {

    public static String lazyClassKeyName = "app.di.office.OfficeGateViewModel";
}
