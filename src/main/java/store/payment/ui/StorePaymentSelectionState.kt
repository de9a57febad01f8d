package store.payment.ui

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import payment.PaymentType
import payment.storePaymentType

/**
 * Starts with an empty title and list, and offers the storePaymentType options.
 */
data class StorePaymentSelectionState(
    val title: String = "",
    val paymentList: ImmutableList<PaymentType> = persistentListOf(),
    val paymentType: ImmutableList<PaymentType> = storePaymentType.toImmutableList(),
)
