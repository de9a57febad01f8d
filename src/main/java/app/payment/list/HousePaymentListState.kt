package app.payment.list

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.ui.text.AnnotatedString

/**
 * Every field has a default, so HousePaymentListState() is an empty screen with both dialogs in
 * their hidden or dismissed states.
 */
data class HousePaymentListState(
    val houseRegisterTypeList: ImmutableList<AddPaymentType> = persistentListOf(),
    val housePaymentList: ImmutableList<HousePaymentModel> = persistentListOf(),
    val paymentMenuDialogState: PaymentPopupAction = PaymentPopupAction.PopupHide,
    val description: AnnotatedString? = null,
    val setMainPaymentDialogState: PaymentPopupEvent = PaymentPopupEvent.PopupDismissed,
)
