package address.injection;

public final class AddressKeyHolderA {

    /**
     * Must match the string in AddressKeyHolderB; change both together.
     */
    public static String lazyClassKeyName = "address.injection.SearchAddressViewModel";
}
