/*
 * Defines the closed set of actions for the payment list, carrying payment ids, UI items or
 * fetched lists as payloads. Because the interface is sealed, a `when` over these types can cover
 * every case without an else branch.
 */
package app.payment.list

import app.feature.payment.HousePaymentListUi
import kr.co.prinovo.user.network.model.landavo.HousePayment
import kr.co.prinovo.user.network.model.landavo.PaymentMenu
import kr.co.prinovo.user.network.model.landavo.PaymentRegisterType

sealed interface PaymentAction {

    /**
     * Cases without a payload are data objects, so each is one shared instance with value equality
     * and a readable toString.
     */
    data object OnClickAddButton : PaymentAction
    data class OnClickAddPaymentType(val paymentType: String) : PaymentAction

    data object FetchPaymentList : PaymentAction

    data class OnClickPayment(val payment: HousePaymentListUi) : PaymentAction

    data class ClickSetMainPaymentButton(val paymentId: Int) : PaymentAction

    data object ClickNotSetMainPaymentButton : PaymentAction

    data object HideSetMainPaymentDialog : PaymentAction

    data object ReadyKakaoPay : PaymentAction

    data class OnPaymentAdded(val paymentId: Int) : PaymentAction

    /**
     * isInit defaults to false, so it is true only where a caller passes it, and both description
     * strings may be null.
     */
    data class UpdatePaymentList(
        val isInit: Boolean = false,
        val description: String?,
        val highlightDescription: String?,
        val paymentList: List<HousePayment>,
    ) : PaymentAction

    data class UpdateRegisterTypeList(
        val registerTypeList: List<PaymentRegisterType>,
    ) : PaymentAction

    data class ShowPaymentMenuDialogAgain(val paymentId: Int) : PaymentAction
    data class HidePaymentMenuDialog(val showSnackbar: Boolean) : PaymentAction

    data object OnFinishAnimation : PaymentAction

    data class ConfirmRemovePayment(val paymentId: Int) : PaymentAction
    data class SetSeniorMainPayment(val paymentId: Int) : PaymentAction
    data class SetHouseMainPayment(val paymentId: Int) : PaymentAction
    data class RemovePayment(val paymentId: Int) : PaymentAction

    /**
     * This case names its Int field payment rather than paymentId and pairs it with the chosen
     * menu entry.
     */
    data class HandlePaymentMenuAction(
        val payment: Int,
        val paymentMenu: PaymentMenu,
    ) : PaymentAction
}
