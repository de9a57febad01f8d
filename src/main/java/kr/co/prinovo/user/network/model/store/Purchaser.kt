package kr.co.prinovo.user.network.model.store

import json.JsonField

/**
 * Both name and phone must be given; there are no defaults.
 */
data class Purchaser(
    @JsonField("name")
    val name: String,
    @JsonField("phone")
    val phone: String,
)
