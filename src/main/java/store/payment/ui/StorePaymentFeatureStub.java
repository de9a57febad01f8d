/*
 * Its static provide method always returns true.
 */
package store.payment.ui;

public abstract class StorePaymentFeatureStub {

    public static boolean provide() {
        return true;
    }
}
