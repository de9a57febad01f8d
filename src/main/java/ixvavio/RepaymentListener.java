/*
 * Callback that is invoked with a BaseCoupon through its single onRepayment method.
 */
package ixvavio;

import app.coupon.model.BaseCoupon;

public interface RepaymentListener {
    void onRepayment(BaseCoupon couponInfo);
}
