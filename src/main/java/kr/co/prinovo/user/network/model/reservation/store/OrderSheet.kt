/*
 * Pairs one display set id with the ids of the displays chosen from that set.
 */
package kr.co.prinovo.user.network.model.reservation.store

import com.google.gson.annotations.SerializedName

data class OrderSheet(
    @SerializedName("display_ids") val displayIds: List<Long>,
    @SerializedName("display_set_id") val displaySetId: Long
)
