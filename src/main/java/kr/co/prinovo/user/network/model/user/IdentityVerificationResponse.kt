package kr.co.prinovo.user.network.model.user

import json.JsonField

/**
 * Carries only tid, the same field the confirm request sends.
 */
data class IdentityVerificationResponse(
    @JsonField("tid")
    val tid: String
)
