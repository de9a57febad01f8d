/*
 * Static provide() returns the constant true; it takes no input and keeps no state.
 */
package coupon2;

public abstract class CouponFeature {

    public static boolean provide() {
        return true;
    }
}
