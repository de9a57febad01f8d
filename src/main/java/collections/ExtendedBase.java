/*
 * Abstract subclass of PaymentState that adds only a protected constructor.
 */
package collections;

public abstract class ExtendedBase extends PaymentState {
    protected ExtendedBase() {
    }
}
