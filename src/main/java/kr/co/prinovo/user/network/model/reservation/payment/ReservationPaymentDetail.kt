/*
 * Gson models the reservation payment detail. Because every field has a default, absent keys keep
 * those defaults, and a missing order price stays null.
 */
package kr.co.prinovo.user.network.model.reservation.payment

import com.google.gson.annotations.SerializedName

/**
 * A missing cleaning price falls back to a default-constructed CleaningPrice.
 */
data class ReservationPaymentDetail (
    @SerializedName("cleaning_price") val cleaningPrice: CleaningPrice = CleaningPrice(),
    @SerializedName("order_price") val orderPrice: OrderPrice? = null,
    @SerializedName("payment_tooltip_text") val paymentTooltipText: String = "",
    @SerializedName("button_text") val buttonText: String = ""
)
