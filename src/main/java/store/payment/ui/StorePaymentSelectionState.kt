/*
 * Holds the screen's UI state; the defaults give an empty title and list and offer every entry of
 * storePaymentType as an addable type.
 */
package store.payment.ui

import app.feature.payment.PaymentSelectionUi
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import payment.PaymentType
import payment.storePaymentType

data class StorePaymentSelectionState(
    val title: String = "",
    val paymentList: ImmutableList<PaymentSelectionUi> = persistentListOf(),
    val paymentType: ImmutableList<PaymentType> = storePaymentType.toImmutableList(),
)
