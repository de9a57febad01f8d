package kr.co.prinovo.user.network.model.landavo

import json.JsonField

data class PaymentRegisterType(
    @JsonField("text")
    val text : String,
    @JsonField("registerType")
    val registerType : String,
    @JsonField("description")
    val description : String?,
) {
    /**
     * registerType is a String, not an enum, so values beyond these three still fit.
     */
    companion object {
        const val NICEPAY = "NICEPAY"
        const val NAVERPAY = "NAVERPAY"
        const val KAKAOPAY = "KAKAOPAY"
    }
}
