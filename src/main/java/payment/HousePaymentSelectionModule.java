/*
 * Exposes one static method, provide, which always returns true.
 */
package payment;

public abstract class HousePaymentSelectionModule {
  public static boolean provide() {
    return true;
  }
}
