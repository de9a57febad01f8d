package payment;

/**
 * Holds the same key value as HousePaymentLazyClassKeyA, so change both together.
 */
public final class HousePaymentLazyClassKeyB {

  // Class name used as the lazy map key.
  public static String lazyClassKeyName = "payment.HousePaymentSelectionViewModel";
}
