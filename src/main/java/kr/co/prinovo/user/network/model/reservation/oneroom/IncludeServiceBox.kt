/*
 * Gson model for a box holding one warning string and a list of grid items.
 */
package kr.co.prinovo.user.network.model.reservation.oneroom

import com.google.gson.annotations.SerializedName

data class IncludeServiceBox(
    @SerializedName("warningText")
    val warningText: String,
    @SerializedName("gridItem")
    val gridItemList: List<OneRoomIntroInfoBoxGridItem>
)
