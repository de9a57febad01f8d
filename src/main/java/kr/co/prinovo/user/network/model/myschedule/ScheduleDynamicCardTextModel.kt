/*
 * Gson model for one line of card text and its color, with an optional highlighted text and its
 * color.
 */
package kr.co.prinovo.user.network.model.myschedule

import com.google.gson.annotations.SerializedName

data class ScheduleDynamicCardTextModel(
    @SerializedName("text")
    val text: String,

    @SerializedName("textColor")
    val textColor: String,

    @SerializedName("highlightText")
    val highlightText: String?,

    @SerializedName("highlightColor")
    val highlightTextColor: String?
)
