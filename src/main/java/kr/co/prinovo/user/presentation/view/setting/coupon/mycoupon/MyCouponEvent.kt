/*
 * Declares the closed set of events for the my-coupon screen. Two events carry data, a chosen
 * coupon or a refreshed coupon list with its warnings; the others carry nothing.
 */
package kr.co.prinovo.user.presentation.view.setting.coupon.mycoupon

import app.coupon.model.MyCouponUi

sealed interface MyCouponEvent {
    data object OnAddPhoneNumber : MyCouponEvent
    data object AddedCoupon : MyCouponEvent
    data object OnClickAddCoupon : MyCouponEvent
    data class OnClickCouponApply(val coupon: MyCouponUi) : MyCouponEvent
    data object OnClickCouponHistory : MyCouponEvent
    data object FetchMyCouponList : MyCouponEvent
    data object HideCouponAddedDialog : MyCouponEvent
    data class UpdateMyCouponList(val coupons: List<MyCouponUi>, val warnings: List<String>) : MyCouponEvent
}
