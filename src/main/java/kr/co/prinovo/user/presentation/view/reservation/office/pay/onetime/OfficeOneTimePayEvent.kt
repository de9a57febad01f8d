/*
 * A closed set of one-shot screen events, each carrying only the data its handler needs: an
 * optional card selection, coupon parameters with the current coupon, a reservation response, a
 * message, or a URL.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.pay.onetime

import app.coupon.model.BaseCoupon
import app.house.manager.OfficeCardSelection
import app.office.OfficeCouponParams
import kr.co.prinovo.user.network.model.office.CreateOfficeOnetimeReservationResponse

sealed interface OfficeOneTimePayEvent {
    data class ShowCardListScreen(val payment: OfficeCardSelection?) : OfficeOneTimePayEvent
    data class ShowCouponDialog(
        val officeCouponParams: OfficeCouponParams,
        val selectedCoupon: BaseCoupon?,
    ) : OfficeOneTimePayEvent
    data class AddCoupon(val officeCouponParams: OfficeCouponParams) : OfficeOneTimePayEvent
    /**
     * Unlike its siblings this is a plain class, so two instances holding the same values are not
     * equal; the date defaults to null when omitted.
     */
    class PaymentCompleted(
        val result: CreateOfficeOnetimeReservationResponse,
        val nextGarleLiaReservationPaymentDate: String? = null,
    ) : OfficeOneTimePayEvent
    data class ShowSnackbar(val message: String) : OfficeOneTimePayEvent
    data class OpenWeb(val url: String) : OfficeOneTimePayEvent
    /**
     * Payload-free events are single objects, so every emission is the same instance.
     */
    data object ShowCameraForCardRegistration : OfficeOneTimePayEvent
    data object ErrorWithCard : OfficeOneTimePayEvent
}
