/*
 * Holds a static class-key name string, equal to OfficeAddressBasicInfoKeyHolderA's value.
 */
package address.injection;

public final class OfficeAddressBasicInfoKeyHolderB {

    public static String lazyClassKeyName = "zd.J";
}
