/*
 * Top-level Gson deserializer for socket events. It reads eventType, chooses a nested deserializer
 * for body, and pairs the result with the event type in a ChatWrapper. The two nested
 * deserializers are called directly rather than through the context, so this path works whether or
 * not they are registered with Gson. Only CHAT_LOG and CHAT_MODE events read body.
 */
package co.kr.prinovo.chat.data.network

import app.chat.model.ChatEventType
import app.chat.model.ChatState.ChatLogState
import app.chat.model.ChatState.ChatModeState
import app.chat.model.ChatState.NoneState
import app.chat.model.ChatWrapper
import app.chat.model.toChatEventType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ChatWrapperJsonDeserializer: JsonDeserializer<ChatWrapper> {

    /**
     * Both nested deserializers are created once per wrapper deserializer and reused for every
     * event. Neither one keeps any state between calls.
     */
    private val modeEventDeserializer = ChatModeSocketEventJsonDeserializer()
    private val chatLogDeserializer = ChatLogJsonDeserializer()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ChatWrapper {
        val jsonObject = json.asJsonObject
        val type = jsonObject.get("eventType").asString.toChatEventType()
        return when (type) {
            // A chat-log body goes through the full ChatLogJsonDeserializer rules, so a missing
            // required field in it makes the whole event fail to parse.
            ChatEventType.CHAT_LOG -> {
                val body = jsonObject.get("body").asJsonObject
                val chatLog = chatLogDeserializer.deserialize(
                    json = body,
                    typeOfT = ChatLogState::class.java,
                    context = context,
                )
                ChatWrapper(type, chatLog)
            }
            ChatEventType.CHAT_MODE -> {
                val body = jsonObject.get("body").asJsonObject
                val modeState = modeEventDeserializer.deserialize(
                    json = body,
                    typeOfT = ChatModeState::class.java,
                    context = context,
                )
                ChatWrapper(type, modeState)
            }
            else -> {
                // Other event types do not read body, so it may be missing. They carry NoneState,
                // and the caller can tell them apart only by type.
                ChatWrapper(type, NoneState)
            }
        }
    }

}
