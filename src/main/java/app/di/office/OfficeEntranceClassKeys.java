/*
 * Holds a public, non-final string naming the OfficeGateViewModel class.
 */
package app.di.office;

public final class OfficeEntranceClassKeys {

    public static String lazyClassKeyName = "app.di.office.OfficeGateViewModel";
}
