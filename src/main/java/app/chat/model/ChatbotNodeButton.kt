package app.chat.model

import json.JsonField

/**
 * Only appLink, iconType and extraInfo may be null; conditionType and actionType stay plain
 * strings.
 */
data class ChatbotNodeButton(
    @JsonField("key")
    val key: String,
    @JsonField("text")
    val text: String,
    @JsonField("conditionType")
    val conditionType: String,
    @JsonField("actionType")
    val actionType: String,
    @JsonField("appLink")
    val appLink: String?,
    @JsonField("temporaryYn")
    val temporaryYn: Boolean,
    @JsonField("iconType")
    val iconType: String?,
    @JsonField("extraInfo")
    val extraInfo: String?,
)
