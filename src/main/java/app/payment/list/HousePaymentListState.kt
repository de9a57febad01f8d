/*
 * Holds one immutable snapshot of the house payment list screen: the registered payment types, the
 * list rows, the states of two dialogs and a styled description. Every field has a default, so a
 * bare instance shows an empty screen.
 */
package app.payment.list

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.ui.text.AnnotatedString
import app.feature.payment.HousePaymentListUi
import kr.co.prinovo.user.network.model.landavo.PaymentRegisterType

data class HousePaymentListState(
    val houseRegisterTypeList: ImmutableList<PaymentRegisterType> = persistentListOf(),
    val housePaymentList: ImmutableList<HousePaymentListUi> = persistentListOf(),
    val paymentMenuDialogState: PaymentPopupAction = PaymentPopupAction.PopupHide,
    val description: AnnotatedString? = null,
    val setMainPaymentDialogState: PaymentPopupEvent = PaymentPopupEvent.PopupDismissed,
)
