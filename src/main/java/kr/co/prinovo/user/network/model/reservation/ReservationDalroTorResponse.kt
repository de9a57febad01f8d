/*
 * Parses a titled list of ReservationDalroTor cleaning tools; displaySet is nullable, but the tool
 * list is not.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName

data class ReservationDalroTorResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("displaySet")
    val displaySet: DisplaySet?,
    @SerializedName("cleaningTools")
    val cleaningTools: List<ReservationDalroTor>
)
