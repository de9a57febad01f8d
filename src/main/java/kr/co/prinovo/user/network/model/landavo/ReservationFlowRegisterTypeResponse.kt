/*
 * Gson model of register types plus the server's isAfterSelect flag, read from the registerList
 * and isAfterSelect keys.
 */
package kr.co.prinovo.user.network.model.landavo

import com.google.gson.annotations.SerializedName

data class ReservationFlowRegisterTypeResponse(
    @SerializedName("isAfterSelect")
    val isAfterSelect : Boolean,
    @SerializedName("registerList")
    val registerList : List<PaymentRegisterType>,
)
