/*
 * Defines the closed set of events that a reservation screen's state holder can receive, so a
 * `when` over ReservationIntent can be exhaustive with no else branch. Events without a payload
 * are data objects, each a single instance. Events that carry values are data classes, which
 * compare by their fields.
 */
package app.reservation.house3

import app.coupon.model.BaseCoupon
import kr.co.prinovo.user.network.model.address.AddressSummary
import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.NavScreen

sealed interface ReservationIntent {

    data object RefreshAddress : ReservationIntent

    /**
     * Carries a nullable address id and a one-room availability flag together in one event.
     */
    data class UpdateAddressId(
        val addressId: Int?,
        val isOneRoomAvailable: Boolean
    ) : ReservationIntent

    /**
     * Each Long key maps to a Set of Long ids, so an id repeated under one key is kept only once.
     */
    data class UpdateServerCart(
        val serverCart: Map<Long, Set<Long>>
    ) : ReservationIntent

    data class OnDismissStoreDetailDialog(
        val added: Boolean
    ) : ReservationIntent

    /**
     * The coupon is nullable, so this event can be sent without a coupon.
     */
    data class AddCoupon(
        val coupon: BaseCoupon?
    ) : ReservationIntent

    data class UpdateCoupon(
        val coupon: BaseCoupon?
    ) : ReservationIntent

    data class UpdateAddressSummary(
        val addressSummary: AddressSummary
    ) : ReservationIntent

    data class UpdateReservationPrice(
        val reservationPrice: ReservationPrice
    ) : ReservationIntent

    data class UpdatedGlobalState(
        val globalState: OneRoomGlobalState
    ) : ReservationIntent

    data class UpdateRemainCouponSize(val size: Int) : ReservationIntent
    data object ShowNextScreen : ReservationIntent
    data object ShowBackScreen : ReservationIntent

    data object ShowPriceDetailDialog : ReservationIntent
    data object ClickCouponAddedDialog : ReservationIntent
    data object HideCouponAddedDialog : ReservationIntent

    data object CheckAddressChanged : ReservationIntent
    data object CouponChangeClicked : ReservationIntent

    data object RequestCartSync : ReservationIntent

    data object MoveToEditGuideScreenClicked : ReservationIntent
    data object MoveToFullCleaningCallClicked : ReservationIntent
    data object MoveToOneCallClicked : ReservationIntent
    data class UpdateCurrentScreen(val currentScreen: NavScreen): ReservationIntent

    data object ClearData : ReservationIntent
}
