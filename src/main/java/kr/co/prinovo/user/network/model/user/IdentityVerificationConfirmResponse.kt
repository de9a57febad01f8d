package kr.co.prinovo.user.network.model.user

import json.JsonField

/**
 * alert is nullable, so a response may carry no alert.
 */
data class IdentityVerificationConfirmResponse(
    @JsonField("alert")
    val alert: IdentityVerificationAlert?
)
