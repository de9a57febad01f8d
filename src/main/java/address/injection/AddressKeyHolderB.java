package address.injection;

public final class AddressKeyHolderB {

    /**
     * Must match the string in AddressKeyHolderA; change both together.
     */
    public static String lazyClassKeyName = "address.injection.SearchAddressViewModel";
}
