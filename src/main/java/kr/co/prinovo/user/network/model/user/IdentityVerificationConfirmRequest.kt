package kr.co.prinovo.user.network.model.user

import json.JsonField

/**
 * Pairs a tid with a code; neither field has a default.
 */
data class IdentityVerificationConfirmRequest(
    @JsonField("tid")
    val tid: String,
    @JsonField("code")
    val code: String
)
