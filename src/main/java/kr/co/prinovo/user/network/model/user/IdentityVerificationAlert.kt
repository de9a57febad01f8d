package kr.co.prinovo.user.network.model.user

import json.JsonField

/**
 * Title and description pair; neither field is nullable or defaulted.
 */
data class IdentityVerificationAlert(
    @JsonField("title")
    val title: String,
    @JsonField("description")
    val description: String
)
