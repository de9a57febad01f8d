/*
 * Holds a public, non-final string naming the AddCouponViewModel class.
 */
package app.coupon.add;

public final class CouponClassKeys {

    public static String lazyClassKeyName = "app.coupon.add.AddCouponViewModel";

}
