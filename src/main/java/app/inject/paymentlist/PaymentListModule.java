/*
 * Exposes one static provide method, which always returns true, with nothing else.
 */
package app.inject.paymentlist;

public abstract class PaymentListModule {
    public static boolean provide() {
        return true;
    }
}
