package kr.co.prinovo.user.presentation.view.reservation.house.pay.onetime

import app.coupon.model.BaseCoupon
import app.di.reservation.ReservationGlobalState
import app.house.manager.PointUi
import kr.co.prinovo.common.api.commonmodel.TitleAndDesc
import kr.co.prinovo.user.network.model.CallId
import kr.co.prinovo.user.network.model.PointOwn
import kr.co.prinovo.user.network.model.landavo.HousePayment
import kr.co.prinovo.user.network.model.reservation.payment.ReservationPaymentDetail

/**
 * Sealed, so every exhaustive `when` over these events must handle any new case, or it stops
 * compiling.
 */
sealed interface OneTimePayEvent2 {
    data object ReloadPrice : OneTimePayEvent2
    data object ChargePointClicked : OneTimePayEvent2
    data object ReservationClicked : OneTimePayEvent2

    /**
     * Data class equality compares both ids, so events that differ only in displayId are not
     * equal.
     */
    data class DeleteItem(val setId: Long, val displayId: Long) : OneTimePayEvent2

    data object HideCouponAddedDialog : OneTimePayEvent2
    data object ClickCouponAddedDialog : OneTimePayEvent2

    data object LogViewPage : OneTimePayEvent2

    data class FetchPointOwn(val pointOwn: PointOwn) : OneTimePayEvent2

    data class ReservationFailed(val throwable: Throwable) : OneTimePayEvent2
    /**
     * A successful reservation may still carry a null price.
     */
    data class ReservationSuccess(val callId: CallId, val price: Double?) : OneTimePayEvent2


    data class UpdatePayState(val state: ReservationGlobalState) : OneTimePayEvent2
    /**
     * The payment is nullable, so handlers must accept null as a valid update.
     */
    data class UpdatePayment(val payment: HousePayment?) : OneTimePayEvent2
    data class UpdatePointUi(val pointUi: PointUi) : OneTimePayEvent2
    data class UpdatePaymentDetail(val paymentDetail: ReservationPaymentDetail) : OneTimePayEvent2

    /**
     * Both coupon events accept null, so handlers must cover the no-coupon case.
     */
    data class AddCoupon(val coupon: BaseCoupon?) : OneTimePayEvent2
    data class UpdateCoupon(val coupon: BaseCoupon?) : OneTimePayEvent2

    data class ShowReloadPriceDialog(val dialogPhrase: TitleAndDesc) : OneTimePayEvent2

    data class UpdatePointAutoUse(val autoUse: Boolean) : OneTimePayEvent2

    data class UpdateRemainCouponSize(val remainCouponSize: Int) : OneTimePayEvent2

    data object RefreshCard : OneTimePayEvent2

    data class ChangePointClicked(val pointUi: PointUi) : OneTimePayEvent2

    data object PointAutoUseClicked : OneTimePayEvent2

    data object CouponChangeClicked : OneTimePayEvent2
    data object CardChangeClicked : OneTimePayEvent2

    data object RequestPointOwn : OneTimePayEvent2


}
