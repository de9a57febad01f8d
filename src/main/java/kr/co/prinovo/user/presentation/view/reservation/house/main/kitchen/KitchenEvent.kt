/*
 * Declares the closed set of one-off events in this kitchen package: vibration, price-detail
 * dialog toggles, tooltip and progress changes, a price roll, coupon list or add screens, and
 * snackbars. Because the interface is sealed, a `when` over it can cover every case without an
 * else branch.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen

import app.coupon.HouseCouponParams
import app.coupon.model.BaseCoupon
import kr.co.prinovo.common.api.commonmodel.CallType

sealed interface KitchenEvent {

    data object Vibrate  : KitchenEvent

    data object ShowPriceDetailDialog  : KitchenEvent

    data object HidePriceDetailDialog  : KitchenEvent

    data object HideStepTooltip  : KitchenEvent

    data object HideStepProgress  : KitchenEvent

    /**
     * All three fields are nullable, so a handler must cope with missing params, coupon or call
     * type.
     */
    data class ShowCouponListDialog(
        val houseCouponParams : HouseCouponParams?,
        val coupon : BaseCoupon?,
        val callType: CallType?,
    )  : KitchenEvent

    data class ShowCouponAddScreen(
        val houseCouponParams : HouseCouponParams?,
        val serviceType : String
    )  : KitchenEvent

    data class ShowStepToolTip(val message : String)  : KitchenEvent

    data class RollPrice(val price : Int)  : KitchenEvent

    data class ShowStepProgress(val progress : Float)  : KitchenEvent

    /**
     * Callers that omit bottomMargin get 135.
     */
    data class ShowSnackbar(
        val message : String,
        val bottomMargin : Int = 135
    )  : KitchenEvent
}
