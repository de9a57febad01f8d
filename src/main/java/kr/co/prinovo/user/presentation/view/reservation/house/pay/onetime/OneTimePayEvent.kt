package kr.co.prinovo.user.presentation.view.reservation.house.pay.onetime

import app.coupon.HouseCouponParams
import app.coupon.model.BaseCoupon
import app.house.manager.PointUi
import kr.co.prinovo.common.api.commonmodel.TitleAndDesc
import kr.co.prinovo.user.network.model.CallId
import kr.co.prinovo.user.network.model.landavo.HousePayment

/**
 * Sealed, so an exhaustive when over these events stops compiling until every new case is handled.
 */
sealed interface OneTimePayEvent {
    /**
     * Either field may be null, so the receiver must cope with a missing title or description.
     */
    data class ShowCustomError(
        val title: String?,
        val description: String?
    ) : OneTimePayEvent
    data class ShowCardListScreen(val payment: HousePayment?) : OneTimePayEvent
    data class ShowSnackbar(val message: String) : OneTimePayEvent
    /**
     * Price is nullable, so the popup can be requested without an amount.
     */
    data class ShowReservationSuccessPopup(val callId: CallId, val price: Double?) : OneTimePayEvent
    data class ShowChangePointScreen(val pointUi: PointUi) : OneTimePayEvent
    data object ShowChargePointScreen : OneTimePayEvent
    data class ShowAddCouponScreen(val houseCouponParams: HouseCouponParams) : OneTimePayEvent
    data class ShowCouponListDialog(
        val selectedCoupon: BaseCoupon?, val  houseCouponParams: HouseCouponParams
    ) : OneTimePayEvent
    data class ShowReloadPriceDialog(val dialogPhrase: TitleAndDesc) : OneTimePayEvent
    data object ShowErrorOfCardNotValid : OneTimePayEvent
    data object ShowErrorOfNotRegisterCard : OneTimePayEvent
    data class ShowErrorOfCouponPgNotMatched(val message: String?) : OneTimePayEvent
}
