package kr.co.prinovo.user.network.model.store

import json.JsonField

/**
 * Email is nullable and may be missing; name and phone are non-null.
 */
data class Customer(
    @JsonField("name")
    val name: String,
    @JsonField("phone")
    val phone: String,
    @JsonField("email")
    val email: String?,
)
