/*
 * Holds the fields needed to show one payment method in a list. toPaymentListUi builds it from
 * Payment.
 */
package app.feature.payment

data class PaymentListUi(
    val id: Int,
    val paymentName: String,
    val isMainPayment: Boolean,
    val symbolImgUrl: String,
    val symbolColor: String,
    val bgColor: String,
    val pgType: String,
    val validYn: Boolean,
    val methodNumber: String,
)
