/*
 * Holds, in a public static field, the class key name string for the address number view model.
 */
package addressnumber;

public final class AddressDialogKeyHolder {
  public static String lazyClassKeyName =
      "addressnumber.AddressNumberViewModel";
}
