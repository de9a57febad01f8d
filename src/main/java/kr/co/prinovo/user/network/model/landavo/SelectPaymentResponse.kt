/*
 * Gson model carrying a single integer userSubcardId from the server response.
 */
package kr.co.prinovo.user.network.model.landavo

import com.google.gson.annotations.SerializedName

data class SelectPaymentResponse(
    @SerializedName("userSubcardId")
    val userSubcardId: Int
)
