/*
 * Describes one action entry: a title, a HighlightText description with an optional second one, an
 * app link, a list of ActionButton and a highlight flag. Gson fills the nested HighlightText and
 * ActionButton objects in the same parse.
 */
package kr.co.prinovo.user.network.model.myschedule

import com.google.gson.annotations.SerializedName

data class ActionItem(
    @field:SerializedName("title") val title: String,
    @field:SerializedName("description") val description: HighlightText,
    @field:SerializedName("subDescription") val subDescription: HighlightText?,
    @field:SerializedName("appLink") val appLink: String,
    @field:SerializedName("buttons") val buttons: List<ActionButton>,
    @field:SerializedName("isHighlighted") val isHighlighted: Boolean,
)
