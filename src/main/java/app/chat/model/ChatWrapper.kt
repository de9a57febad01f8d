/*
 * Pairs an event type with its ChatState body, so one parsed message carries both.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

data class ChatWrapper(
    @SerializedName("eventType")
    val eventType: ChatEventType,
    @SerializedName("body")
    val body: ChatState,
)
