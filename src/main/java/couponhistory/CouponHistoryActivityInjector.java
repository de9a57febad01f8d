package couponhistory;

import kr.co.prinovo.user.presentation.view.setting.coupon.history.CouponHistoryActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface CouponHistoryActivityInjector {
  void injectCouponHistoryActivity(CouponHistoryActivity couponHistoryActivity);
}
