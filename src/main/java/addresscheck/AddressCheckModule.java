/*
 * Offers one static provide method that takes no input and always returns true.
 */
package addresscheck;

public abstract class AddressCheckModule {
  public static boolean provide() {
    return true;
  }
}
