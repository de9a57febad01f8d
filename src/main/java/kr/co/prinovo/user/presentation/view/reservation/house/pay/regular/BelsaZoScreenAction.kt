/*
 * Defines a sealed set of screen actions, each a data object or data class carrying only the
 * values its handling needs: a message, the payment for the card list, coupon parameters, point
 * data, or the call id and price for the success popup. Being sealed, a `when` over it can be
 * exhaustive.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.pay.regular

import app.coupon.HouseCouponParams
import app.coupon.model.BaseCoupon
import app.house.manager.PointUi
import kr.co.prinovo.user.network.model.CallId
import kr.co.prinovo.user.network.model.landavo.HousePayment

sealed interface BelsaZoScreenAction {
    data class ShowSnackbar(val message: String) : BelsaZoScreenAction

    data class ShowCardListScreen(val payment: HousePayment?) : BelsaZoScreenAction

    data object ShowErrorOfCardNotValid: BelsaZoScreenAction

    /**
     * Both title and description are nullable, so either may be absent.
     */
    data class ShowCustomError(val title: String?, val description: String?): BelsaZoScreenAction

    data object ShowErrorOfNotRegisterCard : BelsaZoScreenAction

    data class ShowReservationSuccessPopup(val callId: CallId, val price: Double?) : BelsaZoScreenAction

    data object ShowChargePointScreen: BelsaZoScreenAction

    /**
     * selectedCoupon is nullable, while houseCouponParams is always required.
     */
    data class ShowCouponListDialog(val selectedCoupon: BaseCoupon?,
                                    val houseCouponParams: HouseCouponParams) : BelsaZoScreenAction

    data class ShowChangePointScreen(val pointUi: PointUi) : BelsaZoScreenAction

    data class ShowErrorOfCouponPgNotMatched(val message: String?) : BelsaZoScreenAction

    data class ShowAddCouponScreen(val houseCouponParams: HouseCouponParams) : BelsaZoScreenAction
}
