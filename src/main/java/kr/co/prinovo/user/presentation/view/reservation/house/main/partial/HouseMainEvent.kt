/*
 * Defines a closed set of one-off screen events, each naming a UI action (step progress, tooltip,
 * price dialog, coupon screens, price roll, snackbar) and carrying the data it needs. Being
 * sealed, a `when` over it can cover every case without an else branch.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.main.partial

import app.coupon.HouseCouponParams
import app.coupon.model.BaseCoupon
import kr.co.prinovo.common.api.commonmodel.CallType

sealed interface HouseMainEvent {
    data class ShowStepProgress(val progress: Float) : HouseMainEvent

    data object HideStepProgress : HouseMainEvent

    data object Vibrate : HouseMainEvent

    data class ShowStepToolTip(val message: String) : HouseMainEvent

    data object HideStepTooltip : HouseMainEvent

    data object ShowPriceDetailDialog : HouseMainEvent

    data object HidePriceDetailDialog : HouseMainEvent

    /**
     * All three values are nullable, so a handler must cope with any of them being absent.
     */
    data class ShowCouponListDialog(
        val houseCouponParams: HouseCouponParams?,
        val coupon: BaseCoupon?,
        val callType: CallType?
    ) : HouseMainEvent

    data class RollPrice(val price: Int) : HouseMainEvent

    data class ShowCouponAddScreen(
        val houseCouponParams: HouseCouponParams?,
        val serviceType: String
    ) : HouseMainEvent

    /**
     * When a sender omits bottomMargin, it is 135.
     */
    data class ShowSnackbar(val message: String, val bottomMargin: Int = 135) : HouseMainEvent
}
