/*
 * Lists every event the payment flow can send to its screen as one sealed type, so a when over
 * PaymentEvent must handle each case or add an else branch.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.pay.oneroom

import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.TitleAndDesc
import kr.co.prinovo.user.network.model.CallId

sealed interface PaymentEvent {

    data object NoneEvent : PaymentEvent

    data object ShowCardListScreenEvent : PaymentEvent

    data object ShowBackScreenEvent : PaymentEvent

    data class ShowSnackbarEvent(val message: String) : PaymentEvent

    /**
     * price is nullable, so consumers must handle a success that has no amount.
     */
    data class ShowReservationSuccessPopup(
        val callId : CallId,
        val price : Double?,
        val callType: CallType
    ) : PaymentEvent

    /**
     * Either title or description may be null.
     */
    data class ShowCustomErrorEvent(
        val title : String?,
        val description : String?
    ) : PaymentEvent

    data object ShowErrorOfCardNotValidEvent : PaymentEvent

    data object  ShowErrorOfNotRegisterCardEvent : PaymentEvent

    data class ShowErrorOfCouponPgNotMatchedEvent(val message: String?) : PaymentEvent

    data class ShowReloadPriceDialogEvent(val dialogPhrase : TitleAndDesc) : PaymentEvent

}
