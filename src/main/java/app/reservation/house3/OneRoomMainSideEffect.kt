/*
 * Defines a closed set of one-off effect values, some plain singletons and some carrying data such
 * as a message with a NavScreen, an address id, or coupon parameters; being sealed, a when over
 * them can be exhaustive without an else branch.
 */
package app.reservation.house3

import app.coupon.HouseCouponParams
import app.coupon.model.BaseCoupon
import kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.NavScreen

sealed interface OneRoomMainSideEffect {
    data object Exit : OneRoomMainSideEffect
    data class ShowSnackbarEvent(val message: String, val currentScreen: NavScreen) : OneRoomMainSideEffect
    data class MoveToPeriodIntro(val addressId: Int) : OneRoomMainSideEffect
    data object MoveToFullCleaningCall : OneRoomMainSideEffect

    /**
     * selectedCoupon is nullable, so this effect can be emitted when no coupon is chosen.
     */
    data class ShowCouponListDialog(
        val selectedCoupon: BaseCoupon?,
        val couponParam: HouseCouponParams,
    ) : OneRoomMainSideEffect

    data class ShowAddCouponScreen(val couponParam: HouseCouponParams) : OneRoomMainSideEffect
    data object Vibrate : OneRoomMainSideEffect
    data object ShowPriceDetailDialog : OneRoomMainSideEffect
    data object HidePriceDetailDialog : OneRoomMainSideEffect
    data object MoveToGuideEditScreen : OneRoomMainSideEffect
    data object None : OneRoomMainSideEffect
}
