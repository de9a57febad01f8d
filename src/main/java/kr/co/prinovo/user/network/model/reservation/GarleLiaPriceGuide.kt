package kr.co.prinovo.user.network.model.reservation

import json.JsonField

/**
 * Nullable, so callers must handle a missing tooltip message.
 */
data class GarleLiaPriceGuide(
    @field:JsonField("regular_tooltip_message") val tooltipMessage: String?,
)
