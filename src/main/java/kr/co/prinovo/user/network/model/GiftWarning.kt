package kr.co.prinovo.user.network.model

import json.JsonField

/**
 * One title with its list of description lines, which may be empty.
 */
data class GiftWarning(
    @JsonField("title")
    val title: String,
    @JsonField("descriptions")
    val descriptions: List<String>
)
