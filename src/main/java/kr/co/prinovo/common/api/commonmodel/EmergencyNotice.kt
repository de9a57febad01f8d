package kr.co.prinovo.common.api.commonmodel

import json.JsonField

/**
 * The JSON key is camelCase activeYn, unlike the snake_case keys elsewhere in this package.
 */
data class EmergencyNotice(
    @field:JsonField("title") val title: String,
    @field:JsonField("description") val description: String,
    @field:JsonField("activeYn") val activeYn: Boolean
)
