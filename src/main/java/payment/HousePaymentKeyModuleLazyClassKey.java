package payment;

/**
 * Holds the same key value as HousePaymentBindsLazyClassKey, so change both together.
 */
public final class HousePaymentKeyModuleLazyClassKey {

  // Class name used as the lazy map key.
  public static String lazyClassKeyName = "payment.HousePaymentSelectionViewModel";
}
