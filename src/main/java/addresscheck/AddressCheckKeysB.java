package addresscheck;

public final class AddressCheckKeysB {
  /**
   * Holds the same key name string as AddressCheckKeysA.
   */
  public static String lazyClassKeyName = "addresscheck.AddressCheckConfirmViewModel";
}
