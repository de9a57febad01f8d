package addresscheck;

public final class AddressCheckKeysA {
  /**
   * Holds the same key name string as AddressCheckKeysB.
   */
  public static String lazyClassKeyName = "addresscheck.AddressCheckConfirmViewModel";
}
