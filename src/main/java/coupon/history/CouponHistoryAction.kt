/*
 * Actions for the coupon history reducer, carrying fetched network coupons.
 */
package coupon.history

import kr.co.prinovo.user.network.model.coupon.MenuCoupon

sealed interface CouponHistoryAction {
    data class FetchCouponList(val couponList: List<MenuCoupon>) : CouponHistoryAction
}
