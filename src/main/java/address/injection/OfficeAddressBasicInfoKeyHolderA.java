/*
 * Holds a static class-key name string, equal to OfficeAddressBasicInfoKeyHolderB's value.
 */
package address.injection;

public final class OfficeAddressBasicInfoKeyHolderA {

    public static String lazyClassKeyName = "zd.J";
}
