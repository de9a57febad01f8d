package kr.co.prinovo.user.network.model

import json.JsonField

/**
 * Both fields have defaults, so a LoginInfo can be built with no arguments.
 */
data class LoginInfo(
    @JsonField("auth_token")
    val authToken: String? = null,

    @JsonField("blocked")
    val blocked: Boolean = false
)
