package kr.co.prinovo.common.api.commonmodel

import json.JsonField

/**
 * objectType is an unchecked string, and buttons may be an empty list.
 */
data class KakaoShareContent(
    @field:JsonField("object_type") val objectType: String,
    @field:JsonField("content") val content: Content,
    @field:JsonField("buttons") val buttons: List<Button>
)
