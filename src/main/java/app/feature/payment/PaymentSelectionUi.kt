/*
 * Holds a payment method that can be selected. It reports validity under a global switch and
 * converts back to a StoreCard.
 */
package app.feature.payment

import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.network.model.store.pay.StoreCard

data class PaymentSelectionUi(
    val id: Int,
    val paymentName: String,
    val isMainPayment: Boolean,
    val symbolImgUrl: String,
    val symbolColor: String,
    val bgColor: String,
    val pgType: String,
    val validYn: Boolean,
    val methodNumber: String
) {
    /**
     * Adds a leading '#' to the stored color, so "FF0000" becomes "#FF0000".
     */
    @Suppress("unused")
    val imageColor: String
        get() = "#$symbolColor"

    /**
     * This is false whenever the global payment-valid state is off. Only when that state is on
     * does it follow validYn.
     */
    val isValid: Boolean
        get() = if (GlobalSettings.getPaymentValidState()) {
            validYn
        } else {
            false
        }

    /**
     * Passes the raw validYn, not isValid. isMainPayment is not carried over.
     */
    fun toStoreCard(): StoreCard = StoreCard(
        id = id,
        methodName = paymentName,
        symbolImgUrl = symbolImgUrl,
        symbolColor = symbolColor,
        bgColor = bgColor,
        pgType = pgType,
        validYn = validYn,
        methodNumber = methodNumber
    )
}
