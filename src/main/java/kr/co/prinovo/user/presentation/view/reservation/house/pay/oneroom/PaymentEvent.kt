package kr.co.prinovo.user.presentation.view.reservation.house.pay.oneroom

import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.TitleAndDesc
import kr.co.prinovo.user.network.model.CallId

/**
 * Sealed, so a when over these events is exhaustive and a new event makes every handler cover it.
 */
sealed interface PaymentEvent {

    /**
     * Carries no data and stands for no pending event.
     */
    data object None : PaymentEvent

    data object ShowCardListScreen : PaymentEvent

    data object ShowBackScreen : PaymentEvent

    data class ShowSnackbar(val message: String) : PaymentEvent

    data class ShowReservationSuccessPopup(
        val callId : CallId,
        val price : Double?,
        val callType: CallType
    ) : PaymentEvent

    data class ShowCustomError(
        val title : String?,
        val description : String?
    ) : PaymentEvent

    data object ShowErrorOfCardNotValid : PaymentEvent

    data object  ShowErrorOfNotRegisterCard : PaymentEvent

    data class ShowErrorOfCouponPgNotMatched(val message: String?) : PaymentEvent

    data class ShowReloadPriceDialog(val dialogPhrase : TitleAndDesc) : PaymentEvent

}
