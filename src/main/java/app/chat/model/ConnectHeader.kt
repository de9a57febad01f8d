package app.chat.model

import json.JsonField

/**
 * Carries token and host together; neither field can be null.
 */
data class ConnectHeader(
    @JsonField("token")
    val token: String,
    @JsonField("host")
    val host: String,
)
