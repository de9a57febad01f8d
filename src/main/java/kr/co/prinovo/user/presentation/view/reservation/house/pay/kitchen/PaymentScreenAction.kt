package kr.co.prinovo.user.presentation.view.reservation.house.pay.kitchen

import app.coupon.HouseCouponParams
import app.coupon.model.BaseCoupon
import app.house.manager.PointUi
import kr.co.prinovo.common.api.commonmodel.TitleAndDesc
import kr.co.prinovo.user.network.model.CallId
import kr.co.prinovo.user.network.model.landavo.HousePayment

/**
 * Sealed, so a when over these actions can be exhaustive: adding a variant breaks every such when
 * without an else branch until it handles the new case.
 */
sealed interface PaymentScreenAction {
    data class ShowAddCouponScreen(val houseCouponParams: HouseCouponParams) : PaymentScreenAction
    data class ShowCardListScreen(val payment: HousePayment?) : PaymentScreenAction
    data class ShowCouponListDialog(val selectedCoupon: BaseCoupon?, val houseCouponParams: HouseCouponParams) : PaymentScreenAction
    data class ShowErrorOfCouponPgNotMatched(val message: String?) : PaymentScreenAction
    data object ShowErrorOfCardNotValid : PaymentScreenAction
    data object ShowErrorOfNotRegisterCard : PaymentScreenAction
    /**
     * price is nullable, so handlers must show the success popup even when no price is given.
     */
    data class ShowReservationSuccessPopup(val callId: CallId, val price: Double?) : PaymentScreenAction
    data object ShowReservationErrorDialog : PaymentScreenAction
    data class ShowReloadPriceDialog(val dialogPhrase: TitleAndDesc) : PaymentScreenAction
    data object ShowChargePointScreen : PaymentScreenAction
    data class ShowChangePointScreen(val pointUi: PointUi) : PaymentScreenAction
    data class ShowSnackbar(val message: String) : PaymentScreenAction
    data class ShowCustomError(val title: String?, val description: String?): PaymentScreenAction
}
