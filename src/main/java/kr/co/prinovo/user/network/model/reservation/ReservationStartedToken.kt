/*
 * Wraps one reservation_started_token string, the key ReservationPriceRequestBody also sends.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName

data class ReservationStartedToken(
    @SerializedName("reservation_started_token") val reservationStartedToken: String
)
