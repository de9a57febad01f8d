package kr.co.prinovo.user.network.model.user

import json.JsonField

/**
 * All five fields are plain strings; no format is checked here.
 */
data class IdentityVerificationRequest(
    @JsonField("name")
    val name: String,
    @JsonField("birth")
    val birth: String,
    @JsonField("idDetail")
    val idDetail: String,
    @JsonField("phone")
    val phone: String,
    @JsonField("carrier")
    val carrier: String
)
