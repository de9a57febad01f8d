/*
 * Declares a closed set of event types, each carrying only the data needed to show an error,
 * snackbar, popup or dialog, or to open another screen; since the interface is sealed, a `when`
 * over it can be exhaustive without an else branch.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.pay.onetime

import app.coupon.HouseCouponParams
import app.coupon.model.BaseCoupon
import app.house.manager.PointUi
import kr.co.prinovo.common.api.commonmodel.TitleAndDesc
import kr.co.prinovo.user.network.model.CallId
import kr.co.prinovo.user.network.model.landavo.HousePayment

sealed interface OneTimePayEvent {
    /**
     * Both fields are nullable, so a receiver must handle an event with no title or no
     * description.
     */
    data class CustomError(
        val title: String?,
        val description: String?
    ) : OneTimePayEvent
    data class CardListScreen(val payment: HousePayment?) : OneTimePayEvent
    data class Snackbar2(val message: String) : OneTimePayEvent
    /**
     * The call id is required, but the price may be null.
     */
    data class ReservationSuccessPopup(val callId: CallId, val price: Double?) : OneTimePayEvent
    data class ChangePointScreen(val pointUi: PointUi) : OneTimePayEvent
    data object ChargePointScreen : OneTimePayEvent
    data class AddCouponScreen(val houseCouponParams: HouseCouponParams) : OneTimePayEvent
    data class CouponListDialog(
        val selectedCoupon: BaseCoupon?, val  houseCouponParams: HouseCouponParams
    ) : OneTimePayEvent
    data class ReloadPriceDialog(val dialogPhrase: TitleAndDesc) : OneTimePayEvent
    /**
     * These card errors carry no payload, so each is a single shared instance.
     */
    data object CardNotValidError : OneTimePayEvent
    data object CardNotRegisteredError : OneTimePayEvent
    data class CouponPgMismatchError(val message: String?) : OneTimePayEvent
}
