/*
 * Gson wrapper for the registerList array of PaymentRegisterType entries.
 */
package kr.co.prinovo.user.network.model.landavo

import com.google.gson.annotations.SerializedName

data class RegisterTypeResponse(
    @SerializedName("registerList")
    val registerList : List<PaymentRegisterType>
)
