package app.chat.model

import json.JsonField

/**
 * Pairs the event type with its ChatState body in one message.
 */
data class ChatWrapper(
    @JsonField("eventType")
    val eventType: ChatEventType,
    @JsonField("body")
    val body: ChatState,
)
