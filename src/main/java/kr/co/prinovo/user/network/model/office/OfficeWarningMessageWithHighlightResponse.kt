package kr.co.prinovo.user.network.model.office

import json.JsonField

/**
 * The whole highlighted warning may be null, not just its inner fields.
 */
data class OfficeWarningMessageWithHighlightResponse(
    @JsonField("warning_message") val warningMessage: OfficeWarningMessageWithHighlight?
)
