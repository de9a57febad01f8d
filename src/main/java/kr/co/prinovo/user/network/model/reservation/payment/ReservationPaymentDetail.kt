package kr.co.prinovo.user.network.model.reservation.payment

import serialization.JsonField

/**
 * Missing keys fall back to defaults; orderPrice alone stays null when absent.
 */
data class ReservationPaymentDetail (
    @JsonField("cleaning_price") val cleaningPrice: CleaningPrice = CleaningPrice(),
    @JsonField("order_price") val orderPrice: OrderPrice? = null,
    @JsonField("payment_tooltip_text") val paymentTooltipText: String = "",
    @JsonField("button_text") val buttonText: String = ""
)
