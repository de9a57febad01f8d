/*
 * Gson model for an address check reply with an optional square limit message.
 */
package kr.co.prinovo.user.network.model.reservation.oneroom

import com.google.gson.annotations.SerializedName

data class OneRoomAddressCheck(
    @SerializedName("square_limit_message")
    val squareLimitMessage: String?
)
