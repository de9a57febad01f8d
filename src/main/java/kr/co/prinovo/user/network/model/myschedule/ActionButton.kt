/*
 * Holds a button's title text, color string and app link, plus an icon URL that may be null, all
 * read from JSON by Gson.
 */
package kr.co.prinovo.user.network.model.myschedule

import com.google.gson.annotations.SerializedName

data class ActionButton(
    @field:SerializedName("titleText") val titleText: String,
    @field:SerializedName("color") val color: String,
    @field:SerializedName("appLink") val appLink: String,
    @field:SerializedName("iconUrl") val iconUrl: String?,
)
