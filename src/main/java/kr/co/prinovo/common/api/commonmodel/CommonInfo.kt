package kr.co.prinovo.common.api.commonmodel

import json.JsonField
import java.io.Serializable

/**
 * value is nullable, while highlightYn defaults to false when not supplied.
 */
data class CommonInfo(
    @field:JsonField("title") val title: String,
    @field:JsonField("value") val value: String?,
    @field:JsonField("highlight_yn") val highlightYn: Boolean = false
) : Serializable
