/*
 * Immutable row state for one payment method in a list. It has the same fields as
 * HousePaymentSelectionUi plus an isAnimating flag.
 */
package app.feature.payment

data class HousePaymentListUi (
    val id: Int,
    val paymentName: String,
    val isMainPayment: Boolean,
    val isSeniorMainPayment: Boolean,
    val symbolImgUrl: String,
    val disableSymbolImgUrl: String,
    val pgType: String,
    val validYn: Boolean,
    val methodNumber: String,
    val isAnimating: Boolean,
)
