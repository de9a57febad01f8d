/*
 * Declares one method that receives a CouponAddActivity to inject into.
 */
package app.coupon.add;

import kr.co.prinovo.user.presentation.view.setting.coupon.CouponAddActivity;

public interface CouponAddInjector {
    void injectCouponAddActivity(CouponAddActivity activity);
}
