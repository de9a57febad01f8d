/*
 * Actions for the payment screen: fetch requests, updates that carry the fetched lists, and user
 * events such as selecting a payment, adding one and readying KakaoPay.
 */
package payment

import kr.co.prinovo.user.network.model.landavo.HousePayment
import kr.co.prinovo.user.network.model.landavo.PaymentRegisterType

sealed interface PaymentAction {
    data object FetchPaymentList : PaymentAction
    data class UpdatePaymentList(
        val description: String?,
        val highligtDescription: String?,
        val paymentList: List<HousePayment>
    ) : PaymentAction

    data object FetchPaymentRegisterType : PaymentAction
    /**
     * The register type list may contain null entries.
     */
    data class UpdateRegisterTypeList(
        val isAfterSelect: Boolean,
        val registerTypeList: List<PaymentRegisterType?>
    ) : PaymentAction

    data class SelectPayment(val id: Int) : PaymentAction
    data object OnClickAddButton : PaymentAction
    data class OnClickAddPaymentType(val paymentType: String) : PaymentAction

    data object ReadyKakaoPay : PaymentAction

    /**
     * Carries the id of a newly added payment.
     */
    data class OnPaymentAdded(val id: Int) : PaymentAction
}
