/*
 * Gson maps one intro service-range block: a title over a list of content lines.
 */
package kr.co.prinovo.user.network.model.reservation.oneroom

import com.google.gson.annotations.SerializedName

data class OneRoomIntroServiceRange(
    @SerializedName("title")
    val title: String,
    @SerializedName("contents")
    val contents: List<String>
)
