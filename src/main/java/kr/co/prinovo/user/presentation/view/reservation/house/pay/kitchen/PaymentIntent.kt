/*
 * Defines a sealed set of intent values. The data objects are singletons with no payload. The
 * classes carry the value a handler needs, such as a coupon, a point selection, a call id or an
 * error. Because the interface is sealed, a `when` over PaymentIntent can be exhaustive without an
 * else branch, so every such `when` must handle any new member.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.pay.kitchen

import app.coupon.model.BaseCoupon
import app.di.kitchen.HouseKitchenReservationGlobalState
import app.house.manager.PointUi
import kr.co.prinovo.common.api.commonmodel.TitleAndDesc
import kr.co.prinovo.user.network.model.CallId
import kr.co.prinovo.user.network.model.PointOwn
import kr.co.prinovo.user.network.model.landavo.HousePayment
import kr.co.prinovo.user.network.model.reservation.payment.ReservationPaymentDetail

sealed interface PaymentIntent {
    data object LogViewPage : PaymentIntent
    /**
     * This is a plain class, not a data class, so two ShowDialog instances with the same phrase
     * are never equal; equality is by reference.
     */
    class ShowDialog(val dialogPhrase: TitleAndDesc) : PaymentIntent

    data object ReloadPrice : PaymentIntent

    data object ReservationClicked : PaymentIntent

    data object CardChangeClicked : PaymentIntent
    data object ChargePointClicked : PaymentIntent
    data object PointAutoUseClicked : PaymentIntent
    data class ChangePointClicked(val pointUi: PointUi) : PaymentIntent
    data class UpdateCoupon(val coupon: BaseCoupon?) : PaymentIntent
    data class AddCoupon(val coupon: BaseCoupon?) : PaymentIntent
    /** 해당 아이템 1개만 취소 */
    data class DeleteItem(val setId: Long, val displayId: Long) : PaymentIntent
    data object CouponChangeClicked : PaymentIntent
    /**
     * Only callId is required; price may be null.
     */
    data class ReservationSuccess(val callId: CallId, val price: Double?) : PaymentIntent
    /**
     * Throwable does not override equals, so two failures compare equal only when they wrap the
     * same exception instance, unless a subclass overrides equals.
     */
    data class ReservationFailed(val throwable: Throwable) : PaymentIntent
    data object ClickCouponAddedDialog : PaymentIntent
    data object HideCouponAddedDialog : PaymentIntent
    data object RefreshCard : PaymentIntent


    data object RequestPointOwn : PaymentIntent
    data class FetchPointOwn(val pointOwn: PointOwn) : PaymentIntent

    // state 변경을 위한 intent
    data class UpdateRemainCouponSize(val remainCouponSize: Int) : PaymentIntent
    /**
     * Unlike UpdatePaymentDetail below, this payload may be null.
     */
    data class UpdatePayment(val payment: HousePayment?) : PaymentIntent
    data class UpdatePaymentDetail(val paymentDetail: ReservationPaymentDetail) : PaymentIntent
    data class UpdatePointUi(val pointUi: PointUi) : PaymentIntent
    data class UpdatePointAutoUse(val autoUse: Boolean) : PaymentIntent
    data class UpdatePayState(val state: HouseKitchenReservationGlobalState) : PaymentIntent
}
