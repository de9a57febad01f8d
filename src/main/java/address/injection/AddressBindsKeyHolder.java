package address.injection;

public final class AddressBindsKeyHolder {

    /**
     * Must match the string in AddressKeyModuleKeyHolder; change both together.
     */
    public static String lazyClassKeyName = "address.injection.SearchAddressViewModel";
}
