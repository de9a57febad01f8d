/*
 * One-shot instructions from MyCouponViewModel to the screen for navigation, snackbars and
 * push-data handling. The business type and push data may be null and are passed through
 * unchanged.
 */
package kr.co.prinovo.user.presentation.view.setting.coupon.mycoupon

import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.PushData

sealed interface MyCouponEffect {
    data class ShowAddCouponScreen(val businessType: BusinessType?) : MyCouponEffect

    data object ShowCouponHistoryScreen : MyCouponEffect

    data class ShowSnackbar(val message: String) : MyCouponEffect

    data object ShowPhoneVerificationScreen : MyCouponEffect

    data class HandlePushData(val pushData: PushData?) : MyCouponEffect
}
