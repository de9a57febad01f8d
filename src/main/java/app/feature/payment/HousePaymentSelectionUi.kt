/*
 * Immutable state for one payment method choice. It has the same fields as HousePaymentListUi,
 * minus isAnimating.
 */
package app.feature.payment

data class HousePaymentSelectionUi(
    val id: Int,
    val paymentName: String,
    val isMainPayment: Boolean,
    val isSeniorMainPayment: Boolean,
    val symbolImgUrl: String,
    val disableSymbolImgUrl: String,
    val pgType: String,
    val validYn: Boolean,
    val methodNumber: String,
)
