package app.payment.list

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import w1.d_2

/**
 * Every field has a default, so HousePaymentListState() is an empty screen with both dialogs in
 * their hidden or dismissed states.
 */
data class HousePaymentListState(
    val houseRegisterTypeList: ImmutableList<AddPaymentType> = persistentListOf(),
    val housePaymentList: ImmutableList<HousePaymentModel> = persistentListOf(),
    val paymentMenuDialogState: PaymentPopupAction = PaymentPopupAction.PopupHide,
    val description: d_2? = null,
    val setMainPaymentDialogState: PaymentPopupEvent = PaymentPopupEvent.PopupDismissed,
)
