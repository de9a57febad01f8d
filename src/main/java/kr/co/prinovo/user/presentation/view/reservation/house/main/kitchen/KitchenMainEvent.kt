/*
 * Declares the closed set of screen events: state resets and updates, show and hide toggles for
 * buttons and a manager warning, click actions, and coupon count, selection and dialog events.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen

import app.coupon.model.BaseCoupon
import app.di.kitchen.HouseKitchenReservationGlobalState

/**
 * The interface is sealed, so every subtype lives here, and a `when` over it without an else
 * branch must change whenever an event is added.
 */
sealed interface KitchenMainEvent {
    data object ClearReservationMainState : KitchenMainEvent
    data class ChangedNavDestination(val destinationId: Int) : KitchenMainEvent
    data class CheckAddedToStorage(val added: Boolean) : KitchenMainEvent
    /**
     * Values are sets, so a key never lists the same Long twice, and event equality compares the
     * whole map by content.
     */
    data class UpdateServerCart(val serverCart: Map<Long, Set<Long>>) : KitchenMainEvent
    data class UpdateUiState(val state: HouseKitchenReservationGlobalState) : KitchenMainEvent
    data object UpdateEditMode : KitchenMainEvent
    data object HideDetailButton : KitchenMainEvent
    data object ShowDetailButton : KitchenMainEvent
    data object HideEditButton : KitchenMainEvent
    data object ShowEditButton : KitchenMainEvent
    data object HideAllButton : KitchenMainEvent
    data object HideFilledButton : KitchenMainEvent
    data class ShowFilledButton(val buttonLabel: String, val isEnabled: Boolean) : KitchenMainEvent {
        override fun toString(): String {
            return "ShowFilledButton(buttonLabel=$buttonLabel, isEnabled=$isEnabled)"
        }
    }
    data object HideBottomButton : KitchenMainEvent
    data object ShowBottomButton : KitchenMainEvent

    data object ShowManagerWarning : KitchenMainEvent
    data object HideManagerWarning : KitchenMainEvent

    data class SuccessAddAddress(val addressId: Int, val addressSquare: Int) : KitchenMainEvent

    data object OnClickOptions : KitchenMainEvent
    data object OnClickPriceDetail : KitchenMainEvent

    // 쿠폰
    data class UpdateRemainCouponSize(val remainCouponSize: Int) : KitchenMainEvent
    data object OnClickCouponChange : KitchenMainEvent
    /**
     * Unlike SelectCoupon, the coupon may be null, so handlers must cover that case.
     */
    data class AddCoupon(val baseCoupon: BaseCoupon?) : KitchenMainEvent
    data class SelectCoupon(val baseCoupon: BaseCoupon) : KitchenMainEvent
    data object UnselectCoupon : KitchenMainEvent
    data object ClickCouponAddedDialog : KitchenMainEvent

    data object AddedUnavailableCoupon : KitchenMainEvent
    data object ShowCouponSnackBar : KitchenMainEvent
    data object HideCouponAddedDialog : KitchenMainEvent
}
