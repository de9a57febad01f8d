/*
 * Wraps one nullable DisplaySet read from the JSON key displaySet.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName

data class ReservationOptionDisplay(
    @SerializedName("displaySet")
    val displaySet: DisplaySet?,
)
