package app.reservation.house3

import app.coupon.HouseCouponParams
import app.coupon.model.BaseCoupon
import kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.NavScreen

/**
 * One-off events for the screen to act on. Being sealed, a when expression over them must be
 * exhaustive, so adding a case requires every such handler to cover it.
 */
sealed interface OneRoomMainSideEffect {
    data object Exit : SideEffect
    data class ShowSnackbarEvent(val message: String, val currentScreen: NavScreen) : SideEffect
    data class MoveToPeriodIntro(val addressId: Int) : SideEffect
    data object MoveToFullCleaningCall : SideEffect

    data class ShowCouponListDialog(
        val selectedCoupon: BaseCoupon?,
        val couponParam: HouseCouponParams,
    ) : SideEffect

    data class ShowAddCouponScreen(val couponParam: HouseCouponParams) : SideEffect
    data object Vibrate : SideEffect
    data object ShowPriceDetailDialog : SideEffect
    data object HidePriceDetailDialog : SideEffect
    data object MoveToGuideEditScreen : SideEffect
    data object None : SideEffect
}

typealias SideEffect = OneRoomMainSideEffect
