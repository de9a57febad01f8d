/*
 * Gson model of one way to register a payment method, with label text, a registerType string and
 * an optional description.
 */
package kr.co.prinovo.user.network.model.landavo

import com.google.gson.annotations.SerializedName

data class PaymentRegisterType(
    @SerializedName("text")
    val text : String,
    @SerializedName("registerType")
    val registerType : String,
    @SerializedName("description")
    val description : String?,
) {
    /**
     * Known registerType values, kept as String constants rather than an enum.
     */
    companion object {
        const val NICEPAY = "NICEPAY"
        const val NAVERPAY = "NAVERPAY"
        const val KAKAOPAY = "KAKAOPAY"
    }
}
