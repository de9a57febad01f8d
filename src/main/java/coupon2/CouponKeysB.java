/*
 * Holds in a mutable static field the same class-key string as CouponKeysA.
 */
package coupon2;

public final class CouponKeysB {
    public static String lazyClassKeyName = "bi.h";
}
