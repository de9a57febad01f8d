/*
 * Wraps one nullable message string read from the JSON key message.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName

data class ReservationMessage(
    @SerializedName("message")
    val message: String?,
)
