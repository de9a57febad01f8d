/*
 * UI state for the payment-method selection screen; title, highlighted description and both lists
 * start empty, and the view model fills them from the business type read at construction.
 */
package payment

import androidx.compose.ui.text.AnnotatedString
import app.feature.payment.HousePaymentSelectionUi
import kr.co.prinovo.user.network.model.landavo.PaymentRegisterType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

internal data class HousePaymentSelectionState(
    val businessType: String? = null,
    val title: String = "",
    val description: AnnotatedString? = null,
    val isAfterSelect: Boolean = false,
    val paymentList: ImmutableList<HousePaymentSelectionUi> = persistentListOf(),
    val paymentRegisterType: ImmutableList<PaymentRegisterType> = persistentListOf(),
)
