/*
 * Defines the actions the one-time pay screen handles, from button clicks to results of price,
 * point, coupon, card and reservation loads. Being sealed, a when over these can be exhaustive, so
 * adding a case makes each such handler cover it. Cases without data are data objects; cases with
 * data are data classes, compared by value.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.pay.onetime

import app.coupon.model.BaseCoupon
import app.di.reservation.ReservationGlobalState
import app.house.manager.PointUi
import kr.co.prinovo.common.api.commonmodel.TitleAndDesc
import kr.co.prinovo.user.network.model.CallId
import kr.co.prinovo.user.network.model.PointOwn
import kr.co.prinovo.user.network.model.landavo.HousePayment
import kr.co.prinovo.user.network.model.reservation.payment.ReservationPaymentDetail

sealed interface OneTimePayAction {
    data object ReloadPrice : OneTimePayAction
    data object ChargePointClicked : OneTimePayAction
    data object ReservationClicked : OneTimePayAction

    /**
     * Carries both ids; two deletions with equal ids are equal actions, since data classes compare
     * by value.
     */
    data class DeleteItem(val setId: Long, val displayId: Long) : OneTimePayAction

    data object HideCouponAddedDialog : OneTimePayAction
    data object ClickCouponAddedDialog : OneTimePayAction

    data object LogViewPage : OneTimePayAction

    data class FetchPointOwn(val pointOwn: PointOwn) : OneTimePayAction

    data class ReservationFailed(val throwable: Throwable) : OneTimePayAction
    /**
     * price is nullable, so a success may arrive without an amount.
     */
    data class ReservationSuccess(val callId: CallId, val price: Double?) : OneTimePayAction


    data class UpdatePayState(val state: ReservationGlobalState) : OneTimePayAction
    /**
     * payment may be null, unlike paymentDetail below.
     */
    data class UpdatePayment(val payment: HousePayment?) : OneTimePayAction
    data class UpdatePointUi(val pointUi: PointUi) : OneTimePayAction
    data class UpdatePaymentDetail(val paymentDetail: ReservationPaymentDetail) : OneTimePayAction

    /**
     * coupon may be null here and in UpdateCoupon.
     */
    data class AddCoupon(val coupon: BaseCoupon?) : OneTimePayAction
    data class UpdateCoupon(val coupon: BaseCoupon?) : OneTimePayAction

    data class ShowReloadPriceDialog(val dialogPhrase: TitleAndDesc) : OneTimePayAction

    data class UpdatePointAutoUse(val autoUse: Boolean) : OneTimePayAction

    data class UpdateRemainCouponSize(val remainCouponSize: Int) : OneTimePayAction

    data object RefreshCard : OneTimePayAction

    data class ChangePointClicked(val pointUi: PointUi) : OneTimePayAction

    data object PointAutoUseClicked : OneTimePayAction

    data object CouponChangeClicked : OneTimePayAction
    data object CardChangeClicked : OneTimePayAction

    data object RequestPointOwn : OneTimePayAction


}
