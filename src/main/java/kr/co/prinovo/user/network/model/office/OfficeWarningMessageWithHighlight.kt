package kr.co.prinovo.user.network.model.office

import json.JsonField

/**
 * Only text is required; highlight and link URL may each be null.
 */
data class OfficeWarningMessageWithHighlight(
    @JsonField("text") val text: String,
    @JsonField("highlight") val highlight: String?,
    @JsonField("link_url") val linkUrl: String?
)
