/*
 * Wraps one warning text, which is null if the JSON key is absent.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName

data class OfficeWarningMessageResponse(
    @SerializedName("warning_message") val warningMessage: String?
)
