/*
 * Stores the key string "Ih.q" in a non-final static field.
 */
package store.payment.ui;

public final class StorePaymentLazyKeys {

    public static String lazyClassKeyName = "Ih.q";
}
