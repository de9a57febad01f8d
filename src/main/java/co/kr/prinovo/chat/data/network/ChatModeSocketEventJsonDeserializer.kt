/*
 * Gson deserializer for a socket chat-mode event body. It reads chatId as a Long, reads
 * inputEnable as canInput, and maps modeType through ModeType.toModeType. All three fields must be
 * present.
 */
package co.kr.prinovo.chat.data.network

import app.chat.model.ChatState.ChatModeState
import co.kr.prinovo.chat.data.model.table.ModeType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ChatModeSocketEventJsonDeserializer: JsonDeserializer<ChatModeState> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ChatModeState {
        val jsonObject = json.asJsonObject
        val chatId = jsonObject.get("chatId").asLong
        // The key on the wire is inputEnable, while the model field is named canInput.
        val inputEnabled = jsonObject.get("inputEnable").asBoolean
        val modeType = ModeType.toModeType(jsonObject.get("modeType").asString)

        return ChatModeState(
            chatId = chatId,
            modeType = modeType,
            canInput = inputEnabled,
        )
    }

}
