/*
 * Holds in a mutable static field the same class-key string as CouponKeysB.
 */
package coupon2;

public final class CouponKeysA {
    public static String lazyClassKeyName = "bi.h";
}
