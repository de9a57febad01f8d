/*
 * Holds "Ih.q", identical to the key in StorePaymentLazyKeys.
 */
package store.payment.ui;

public final class StorePaymentLazyKeysDebug {

    public static String lazyClassKeyName = "Ih.q";
}
