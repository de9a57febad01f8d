/*
 * Holds the same class key name string as PaymentListKeyHolder.
 */
package app.inject.paymentlist;

public final class PaymentListKeyMirror {
  public static String lazyClassKeyName =
      "Eh.v";
}
