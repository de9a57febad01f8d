package addresscheck;

public final class AddressCheckBindsKeys {
  /**
   * Holds the same key name string as AddressCheckKeyModuleKeys.
   */
  public static String lazyClassKeyName = "addresscheck.AddressCheckConfirmViewModel";
}
