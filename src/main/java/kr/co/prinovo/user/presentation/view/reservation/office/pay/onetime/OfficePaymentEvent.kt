/*
 * Defines the closed set of events for a one-time office payment flow. Data objects carry no
 * payload and mark actions such as clicks or a page view. Data classes carry values such as a
 * price, a card selection, coupons, global state, a warning message or a reservation result.
 * Because the interface is sealed, a `when` over it can be exhaustive, so any new case must be
 * handled by each such `when`.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.pay.onetime

import app.coupon.model.BaseCoupon
import app.house.manager.OfficeCardSelection
import app.office.OfficeReservationGlobalState
import kr.co.prinovo.user.network.model.office.CreateOfficeOnetimeReservationResponse
import kr.co.prinovo.user.network.model.office.OfficeWarningMessageWithHighlightResponse
import kr.co.prinovo.user.network.model.reservation.OfficeReservationPrice

sealed interface OfficePaymentEvent {

    /**
     * Each data object is a single shared instance with a readable toString, so these events
     * compare equal by identity.
     */
    data object LogViewPage : OfficePaymentEvent
    data class OpenWeb(
        val url: String
    ) : OfficePaymentEvent

    data object ClickPayment : OfficePaymentEvent

    data class CompletedReservation(val result: CreateOfficeOnetimeReservationResponse) :
        OfficePaymentEvent

    data class ShowSnackbar(val message: String) : OfficePaymentEvent

    data class UpdatePayment(val result: OfficeReservationPrice) : OfficePaymentEvent

    data class UpdateCardUi(val officePaymentUi: OfficeCardSelection) : OfficePaymentEvent

    /**
     * Both coupon events accept null, so any handler must also cover a missing coupon.
     */
    data class UpdateCoupon(val coupon: BaseCoupon?) : OfficePaymentEvent
    data class AddCoupon(val coupon: BaseCoupon?) : OfficePaymentEvent

    data class UpdateCouponList(val list: List<BaseCoupon>) : OfficePaymentEvent

    data class UpdateState(val globalState: OfficeReservationGlobalState) : OfficePaymentEvent


    data class UpdateWarningMessage(val result: OfficeWarningMessageWithHighlightResponse) : OfficePaymentEvent


    data object ClickWarningMark : OfficePaymentEvent
    data object RefreshCard : OfficePaymentEvent

    data object ClickCoupon : OfficePaymentEvent

    data object HideCouponAddedDialog : OfficePaymentEvent

    data object ClickCouponAddedDialog : OfficePaymentEvent

    data object ClickCompleteReservation : OfficePaymentEvent
}
