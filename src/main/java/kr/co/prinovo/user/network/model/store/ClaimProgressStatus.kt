package kr.co.prinovo.user.network.model.store

import json.JsonField

data class ClaimProgressStatus(
    @JsonField("isCurrent")
    val isCurrent: Boolean,
    @JsonField("name")
    val name: String,
)
