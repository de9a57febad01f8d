package kr.co.prinovo.user.network.model.user

import json.JsonField

data class MobileCarrier(
    @JsonField("key")
    val key: String,
    @JsonField("name")
    val displayText: String = "",
    @JsonField("terms")
    val terms: List<CiTerms> = emptyList()
)
