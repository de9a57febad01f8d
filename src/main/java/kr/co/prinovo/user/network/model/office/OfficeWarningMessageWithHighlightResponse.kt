/*
 * Wraps a nested highlighted warning; the whole object is null when absent.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName

data class OfficeWarningMessageWithHighlightResponse(
    @SerializedName("warning_message") val warningMessage: OfficeWarningMessageWithHighlight?
)
