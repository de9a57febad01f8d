/*
 * Gson-mapped intro box for a one-room reservation, holding a description, its highlighted text
 * and a list of grid items.
 */
package kr.co.prinovo.user.network.model.reservation.oneroom

import com.google.gson.annotations.SerializedName

data class OneRoomIntroInfoBox(
    @SerializedName("description")
    val description: String,
    @SerializedName("highlightDescription")
    val highlightDescription: String,
    @SerializedName("gridItem")
    val gridItemList: List<OneRoomIntroInfoBoxGridItem>
)
