/*
 * Gson model for a titled group, with an id, of ReservationDisplayDto entries read from displays.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName

data class DisplaySet(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("displays") val displays: List<ReservationDisplayDto>,
)
