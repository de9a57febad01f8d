/*
 * Gson maps one intro info-box grid entry: a caption text and its icon URL.
 */
package kr.co.prinovo.user.network.model.reservation.oneroom

import com.google.gson.annotations.SerializedName

data class OneRoomIntroInfoBoxGridItem(
    @SerializedName("text")
    val text: String,
    @SerializedName("iconUrl")
    val iconUrl: String
)
