/*
 * Holds the screen title, the call type read when the view model is created, the UI payment
 * entries and the offered payment types. The title and the list start empty and are filled once
 * loading returns.
 */
package office.payment.selection

import app.feature.payment.PaymentSelectionUi
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.CallType
import payment.PaymentType
import payment.officePaymentType

data class OfficePaymentSelectionState(
    val title: String = "",
    val callType: CallType? = null,
    val paymentList: ImmutableList<PaymentSelectionUi> = persistentListOf(),
    val paymentType: ImmutableList<PaymentType> = officePaymentType.toImmutableList()
)
