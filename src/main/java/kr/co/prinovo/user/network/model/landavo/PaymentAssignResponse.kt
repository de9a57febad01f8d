package kr.co.prinovo.user.network.model.landavo

import com.google.gson.annotations.SerializedName

/**
 * Single userSubcardId field; the SerializedName key, not the property name, must match the server
 * JSON.
 */
data class PaymentAssignResponse(
    @SerializedName("userSubcardId")
    val userSubcardId : Int
)
