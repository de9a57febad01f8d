/*
 * Holds a class key name string in a public static field.
 */
package app.inject.paymentlist;

public final class PaymentListKeyHolder {
  public static String lazyClassKeyName =
      "Eh.v";
}
