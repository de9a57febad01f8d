package kr.co.prinovo.user.network.model.store

import json.JsonField

/**
 * Unlike Customer, this carries no email; name and phone are both required.
 */
data class CustomerSection(
    @JsonField("name")
    val name: String,
    @JsonField("phone")
    val phone: String,
)
