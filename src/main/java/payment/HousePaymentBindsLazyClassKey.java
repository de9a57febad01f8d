package payment;

/**
 * Holds the same key value as HousePaymentKeyModuleLazyClassKey, so change both together.
 */
public final class HousePaymentBindsLazyClassKey {

  // Class name used as the lazy map key.
  public static String lazyClassKeyName = "payment.HousePaymentSelectionViewModel";
}
