/*
 * Declares the closed set of intents a handler of this pay flow can receive: cases without data
 * are data objects, while cases carrying values are data classes whose equality compares every
 * property.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.pay.regular

import app.coupon.model.BaseCoupon
import app.di.reservation.ReservationGlobalState
import app.house.manager.PointUi
import kr.co.prinovo.user.network.model.CallId
import kr.co.prinovo.user.network.model.PointOwn
import kr.co.prinovo.user.network.model.landavo.HousePayment
import kr.co.prinovo.user.network.model.reservation.payment.ReservationPaymentDetail

/**
 * Because the interface is sealed, all subtypes must sit in this module and package, so adding a
 * case makes every exhaustive when over RegularPayIntent stop compiling until the new case is
 * handled.
 */
sealed interface RegularPayIntent {
    data object CardChangeClicked : RegularPayIntent
    data class FetchPointOwn(val pointOwn: PointOwn) : RegularPayIntent
    data object ReservationClicked : RegularPayIntent
    /**
     * price is nullable, so a success may arrive with no amount.
     */
    data class ReservationSuccess(val callId: CallId, val price: Double?) : RegularPayIntent
    data class ReservationFailed(val throwable: Throwable) : RegularPayIntent
    data object LogViewPage : RegularPayIntent
    /**
     * payment may be null, and handlers must accept that case.
     */
    data class UpdatePayment(val payment: HousePayment?) : RegularPayIntent
    data object RefreshCard : RegularPayIntent
    data class UpdatePaymentDetail(val paymentDetail: ReservationPaymentDetail) : RegularPayIntent
    data object ChargePointClicked : RegularPayIntent
    data object PointAutoUseClicked : RegularPayIntent
    data class UpdatePayState(val state: ReservationGlobalState) : RegularPayIntent
    data class DeleteItem(val setId: Long, val displayId: Long) : RegularPayIntent
    data object CouponChangeClicked : RegularPayIntent
    data object RequestPointOwn : RegularPayIntent
    data class UpdatePointAutoUse(val autoUse: Boolean) : RegularPayIntent
    data class UpdatePointUi(val pointUi: PointUi) : RegularPayIntent
    data class ChangePointClicked(val pointUi: PointUi) : RegularPayIntent
    data object HideCouponAddedDialog : RegularPayIntent
    data object ClickCouponAddedDialog : RegularPayIntent
    data class UpdateRemainCouponSize(val remainCouponSize: Int) : RegularPayIntent
    /**
     * coupon is nullable here and in AddCoupon.
     */
    data class UpdateCoupon(val coupon: BaseCoupon?) : RegularPayIntent
    data class AddCoupon(val coupon: BaseCoupon?) : RegularPayIntent
}
