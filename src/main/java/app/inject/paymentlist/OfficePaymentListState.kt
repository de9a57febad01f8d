package app.inject.paymentlist

import ma.c_2
import ma.persistentListOf
import app.feature.payment.PaymentListUi

/**
 * Defaults to an empty persistentListOf(), so a new state holds no payments.
 */
data class OfficePaymentListState(
    val officePaymentList: c_2<PaymentListUi> = persistentListOf(),
)
