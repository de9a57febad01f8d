/*
 * Declares the closed set of actions around paying for a partial house reservation. These cover
 * user taps, reservation outcomes, and updates that carry fresh payment, point, coupon and card
 * data. Because the interface is sealed, a when expression over it can be exhaustive, so any new
 * member must be handled by every such when.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.pay.partial

import app.coupon.model.BaseCoupon
import app.house.manager.PointUi
import house.reservation.HousePartialReservationGlobalState
import kr.co.prinovo.common.api.commonmodel.TitleAndDesc
import kr.co.prinovo.user.network.model.CallId
import kr.co.prinovo.user.network.model.PointOwn
import kr.co.prinovo.user.network.model.landavo.HousePayment
import kr.co.prinovo.user.network.model.reservation.payment.ReservationPaymentDetail

sealed interface PaymentAction {
    data object CardChangeClicked : PaymentAction
    /**
     * The item is identified by both setId and displayId together.
     */
    data class DeleteItem(val setId: Long, val displayId: Long) : PaymentAction
    data object CouponChangeClicked : PaymentAction
    data class ChangePointClicked(val pointUi: PointUi) : PaymentAction
    data object PointAutoUseClicked : PaymentAction
    data object ReservationClicked : PaymentAction
    data object ReloadPrice : PaymentAction
    data class ShowReloadPriceDialog(
        val dialogPhrase: TitleAndDesc
    ) : PaymentAction
    /**
     * The price is nullable, so handlers must cope with a success that carries no price.
     */
    data class ReservationSuccess(val callId: CallId, val price: Double?) : PaymentAction
    /**
     * Carries the raised Throwable itself, so handlers decide how to interpret it.
     */
    data class ReservationFailed(val throwable: Throwable) : PaymentAction

    data class UpdatePaymentDetail(val paymentDetail: ReservationPaymentDetail) : PaymentAction
    data class UpdatePayState(val state: HousePartialReservationGlobalState) : PaymentAction
    /**
     * The payment may be null, so handlers must cover that case.
     */
    data class UpdatePayment(val payment: HousePayment?) : PaymentAction
    data class UpdatePointAutoUse(val autoUse: Boolean) : PaymentAction
    data class UpdatePointUi(val pointUi: PointUi) : PaymentAction
    data class UpdateRemainCouponSize(val remainCouponSize: Int) : PaymentAction
    /**
     * AddCoupon and UpdateCoupon take the same nullable coupon payload, and only the action type
     * tells them apart.
     */
    data class AddCoupon(val coupon: BaseCoupon?): PaymentAction
    data class UpdateCoupon(val coupon: BaseCoupon?): PaymentAction
    data object LogViewPage : PaymentAction
    data object ClickCouponAddedDialog : PaymentAction
    data object HideCouponAddedDialog : PaymentAction
    data object ChargePointClicked : PaymentAction

    data object RequestPointOwn : PaymentAction
    /**
     * RequestPointOwn carries nothing, while this action carries a PointOwn value.
     */
    data class FetchPointOwn(val pointOwn: PointOwn) : PaymentAction

    data object RefreshCard : PaymentAction
}
