/*
 * Lists the actions a payment screen can be asked to perform, as one sealed type whose cases
 * either carry no data (data objects) or carry the values that action needs (data classes).
 */
package kr.co.prinovo.user.presentation.view.reservation.house.pay.kitchen

import app.coupon.HouseCouponParams
import app.coupon.model.BaseCoupon
import app.house.manager.PointUi
import kr.co.prinovo.common.api.commonmodel.TitleAndDesc
import kr.co.prinovo.user.network.model.CallId
import kr.co.prinovo.user.network.model.landavo.HousePayment

/**
 * Because the interface is sealed, all cases live here, and an exhaustive when over it stops
 * compiling until a newly added case is handled.
 */
sealed interface PaymentScreenAction {
    data class AddCouponScreen(val houseCouponParams: HouseCouponParams) : PaymentScreenAction
    data class CardListScreen(val payment: HousePayment?) : PaymentScreenAction
    /**
     * selectedCoupon is nullable, so this action can be built when no coupon is selected.
     */
    data class CouponListDialog(val selectedCoupon: BaseCoupon?, val houseCouponParams: HouseCouponParams) : PaymentScreenAction
    data class CouponPgNotMatchedError(val message: String?) : PaymentScreenAction
    data object CardNotValidError : PaymentScreenAction
    data object NotRegisterCardError : PaymentScreenAction
    /**
     * callId is required, but price may be null.
     */
    data class ShowReservationSuccessPopup(val callId: CallId, val price: Double?) : PaymentScreenAction
    data object ReservationErrorDialog : PaymentScreenAction
    data class ReloadPriceDialog(val dialogPhrase: TitleAndDesc) : PaymentScreenAction
    data object ChargePointScreen : PaymentScreenAction
    data class ChangePointScreen(val pointUi: PointUi) : PaymentScreenAction
    data class Snackbar2(val message: String) : PaymentScreenAction
    /**
     * Both fields are nullable, so a handler must cope with a missing title, description or both.
     */
    data class CustomError(val title: String?, val description: String?): PaymentScreenAction
}
