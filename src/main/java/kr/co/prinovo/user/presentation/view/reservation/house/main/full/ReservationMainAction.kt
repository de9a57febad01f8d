/*
 * Defines the closed set of actions for the full reservation main screen, each either a
 * payload-free data object or a data class carrying the value it reports, such as a button model,
 * global state, coupon or server cart.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.main.full

import app.button2.ButtonUi
import app.coupon.model.BaseCoupon
import app.di.reservation.ReservationGlobalState
import app.house.manager.ReservationType

/**
 * Being sealed, every implementation lives in this file, so a when over an action can be
 * exhaustive without an else branch.
 */
sealed interface ReservationMainAction {
    data class UpdateReservationButton(val reservationButtonUi: ButtonUi) : ReservationMainAction
    data class UpdateState(val state: ReservationGlobalState) : ReservationMainAction
    data class ChangedNavDestination(val destinationId: Int) : ReservationMainAction
    data object ClearReservationMainState : ReservationMainAction
    data class SuccessAddAddress(val addressId: Int) : ReservationMainAction
    data class SelectCoupon(val baseCoupon: BaseCoupon) : ReservationMainAction
    data object UnselectCoupon : ReservationMainAction
    /**
     * Unlike SelectCoupon, the coupon here is nullable, so handlers must also cover an AddCoupon
     * with no coupon.
     */
    data class AddCoupon(val baseCoupon: BaseCoupon?) : ReservationMainAction
    data object AddedUnavailableCoupon : ReservationMainAction
    data object ShowCouponSnackBar : ReservationMainAction
    data object ClickCouponAddedDialog : ReservationMainAction
    data object HideCouponAddedDialog : ReservationMainAction
    data object OnClickPriceDetail : ReservationMainAction
    data class CheckAddedToStorage(val added: Boolean) : ReservationMainAction
    data class UpdateScheduleType(val scheduleType: ReservationType) : ReservationMainAction
    data class ShowTooltip(val tooltipText: String) : ReservationMainAction
    data object HideToolTip : ReservationMainAction
    data object HidePriceDetailButton : ReservationMainAction
    data object ShowPriceDetailButton : ReservationMainAction
    data object ShowManagerWarning : ReservationMainAction
    data object HideManagerWarning : ReservationMainAction
    data object OnClickCouponChange : ReservationMainAction
    data class UpdateRemainCouponSize(val remainCouponSize: Int) : ReservationMainAction
    /**
     * Maps each Long key to a Set of Long values, so no value repeats under one key, and an empty
     * map is a valid payload.
     */
    data class UpdateServerCart(val serverCart: Map<Long, Set<Long>>) : ReservationMainAction
}
