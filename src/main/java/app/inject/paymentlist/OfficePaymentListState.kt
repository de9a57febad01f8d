/*
 * Holds the office payment list as an immutable list, which is empty by default.
 */
package app.inject.paymentlist

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.feature.payment.PaymentListUi

data class OfficePaymentListState(
    val officePaymentList: ImmutableList<PaymentListUi> = persistentListOf(),
)
