/*
 * Holds a public, non-final string with the same AddCouponViewModel class name.
 */
package app.coupon.add;

public final class CouponClassKeysAlt {

    public static String lazyClassKeyName = "app.coupon.add.AddCouponViewModel";

}
