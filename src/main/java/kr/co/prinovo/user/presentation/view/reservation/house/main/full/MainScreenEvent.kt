/*
 * Defines the closed set of one-off screen events: variants with fields carry a payload, while the
 * data objects are single instances with none, so a `when` over this type can be exhaustive.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.main.full

import app.coupon.HouseCouponParams
import app.coupon.model.BaseCoupon
import kr.co.prinovo.common.api.commonmodel.CallType

sealed interface MainScreenEvent {
    /**
     * Both fields are nullable, so any handler must cope with either being null.
     */
    data class ShowCouponAddScreen(val houseCouponParams: HouseCouponParams?, val callType: CallType?) :
        MainScreenEvent

    data class ShowCouponListDialog(
        val houseCouponParams: HouseCouponParams?,
        val coupon: BaseCoupon?,
        val callType: CallType?
    ) : MainScreenEvent

    /**
     * bottomMargin is 135 unless the caller overrides it.
     */
    data class ShowSnackbar(
        val message: String,
        val bottomMargin: Int = 135,
    ) :
        MainScreenEvent

    data class ShowTooltip(val tooltipText: String) : MainScreenEvent
    data class ShowStepToolTip(val message: String) : MainScreenEvent
    data class RollPrice(val price: Int) : MainScreenEvent
    data object HideTooltip : MainScreenEvent
    data object HideStepTooltip : MainScreenEvent
    data object ShowPriceDetailDialog : MainScreenEvent
    data object HidePriceDetailDialog : MainScreenEvent
    /**
     * No range is enforced on progress here.
     */
    data class ShowStepProgress(val progress: Float) : MainScreenEvent
    data object HideStepProgress : MainScreenEvent

    data object Vibrate : MainScreenEvent
}
