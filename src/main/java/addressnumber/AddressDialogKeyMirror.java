/*
 * Holds the same class key name string as AddressDialogKeyHolder, in a public static field.
 */
package addressnumber;

public final class AddressDialogKeyMirror {
  public static String lazyClassKeyName =
      "addressnumber.AddressNumberViewModel";
}
