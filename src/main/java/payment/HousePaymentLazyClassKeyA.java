package payment;

/**
 * Holds the same key value as HousePaymentLazyClassKeyB, so change both together.
 */
public final class HousePaymentLazyClassKeyA {

  // Class name used as the lazy map key.
  public static String lazyClassKeyName = "payment.HousePaymentSelectionViewModel";
}
