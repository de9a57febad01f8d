/*
 * Holds the screen's title, the selectable payments and the offered payment types.
 */
package payment.retry

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import payment.storePaymentType
import app.feature.payment.PaymentSelectionUi
import payment.PaymentType

/**
 * By default the title is blank, the list is empty and the types are storePaymentType.
 */
data class PaymentRetryState(
    val title: String = "",
    val paymentList: ImmutableList<PaymentSelectionUi> = persistentListOf(),
    val paymentTypes: ImmutableList<PaymentType> = storePaymentType.toImmutableList(),
)
