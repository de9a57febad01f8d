/*
 * Holds a text and an optional highlight string, both read from JSON by Gson.
 */
package kr.co.prinovo.user.network.model.myschedule

import com.google.gson.annotations.SerializedName

data class HighlightText(
    @field:SerializedName("text") val text: String,
    @field:SerializedName("highlight") val highlight: String?,
)
