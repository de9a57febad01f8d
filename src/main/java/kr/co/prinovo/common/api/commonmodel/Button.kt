package kr.co.prinovo.common.api.commonmodel

import json.JsonField

/**
 * Both title and link are required, non-null values.
 */
data class Button(
    @JsonField("title")
    val title: String,
    @JsonField("link")
    val link: Link
)
