package kr.co.prinovo.user.network.model.user

import json.JsonField

/**
 * One carrier terms entry; all four fields are non-null, no defaults.
 */
data class CiTerms(
    @JsonField("id")
    val id: String,
    @JsonField("title")
    val title: String,
    @JsonField("url")
    val url: String,
    @JsonField("required")
    val required: Boolean
)
