package addresscheck;

public final class AddressCheckKeyModuleKeys {
  /**
   * Holds the same key name string as AddressCheckBindsKeys.
   */
  public static String lazyClassKeyName = "addresscheck.AddressCheckConfirmViewModel";
}
