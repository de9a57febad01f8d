package kr.co.prinovo.user.network.model.office

import json.JsonField

/**
 * The warning message may be null, so callers must handle its absence.
 */
data class OfficeWarningMessageResponse(
    @JsonField("warning_message") val warningMessage: String?
)
