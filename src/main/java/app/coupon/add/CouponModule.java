/*
 * Abstract holder whose only static method, provide, always returns true.
 */
package app.coupon.add;

public abstract class CouponModule {
    
    public static boolean provide() {
        return true;
    }
}
