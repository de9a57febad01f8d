package address.injection;

public final class AddressKeyModuleKeyHolder {

    /**
     * Must match the string in AddressBindsKeyHolder; change both together.
     */
    public static String lazyClassKeyName = "address.injection.SearchAddressViewModel";
}
