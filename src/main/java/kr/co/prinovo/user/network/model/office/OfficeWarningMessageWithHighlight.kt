/*
 * Warning text plus an optional highlight string and link URL, each null when missing from JSON.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName

data class OfficeWarningMessageWithHighlight(
    @SerializedName("text") val text: String,
    @SerializedName("highlight") val highlight: String?,
    @SerializedName("link_url") val linkUrl: String?
)
