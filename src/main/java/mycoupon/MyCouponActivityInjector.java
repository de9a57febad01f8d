package mycoupon;

import kr.co.prinovo.user.presentation.view.setting.coupon.mycoupon.MyCouponActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface MyCouponActivityInjector {
  void injectMyCouponActivity(MyCouponActivity myCouponActivity);
}
