/*
 * Gson deserializer that turns one chat-log JSON object into ChatLogState. deserialize reads the
 * top-level fields itself, hands the sender object to parseSender, and hands the content object to
 * parseContent. parseContent picks the content class from the logType string, which
 * getMessageLogTypeFromString converts. Only tempLogId, userId and thumbnailUrl may be absent or
 * JSON null. A missing or null value in any other field it reads makes the matching as-call throw.
 */
package co.kr.prinovo.chat.data.network

import app.chat.model.ChatBotContent
import app.chat.model.ChatBotImage
import app.chat.model.ChatMessage
import app.chat.model.ChatState.ChatLogState
import app.chat.model.CTalkMessage
import app.chat.model.LogType
import app.chat.model.ReplyContent
import app.chat.model.Sender
import app.chat.model.SystemContent
import app.chat.model.UnknownContent
import app.chat.model.UserType
import app.chat.model.VideoMessage
import app.chat.model.getMessageLogTypeFromString
import app.common.DateUtils
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import kr.co.prinovo.common.util.push.PushDataJsonDeserializer
import kr.co.prinovo.common.api.commonmodel.PushData

class ChatLogJsonDeserializer: JsonDeserializer<ChatLogState> {

    private fun parseContent(jsonObject: JsonObject, logType: LogType): ChatMessage? {

        // Builds a new Gson on every call and registers the PushData deserializer on it, so nested
        // PushData values inside content go through that deserializer.
        val gson = GsonBuilder()
            .registerTypeAdapter(PushData::class.java, PushDataJsonDeserializer())
            .create()

        // Content is written back to a string and parsed into the class for its type. SYSTEM
        // yields the SystemContent object without reading the JSON, and MSG yields null content.
        // Any type without its own branch falls back to UnknownContent.
        return when (logType) {
            LogType.CTALK -> gson.fromJson(jsonObject.toString(), CTalkMessage::class.java)
            LogType.IMAGE -> gson.fromJson(jsonObject.toString(), ChatBotImage::class.java)
            LogType.VIDEO -> gson.fromJson(jsonObject.toString(), VideoMessage::class.java)
            LogType.CHATBOT -> gson.fromJson(jsonObject.toString(), ChatBotContent::class.java)
            LogType.REPLY -> gson.fromJson(jsonObject.toString(), ReplyContent::class.java)
            LogType.SYSTEM -> SystemContent
            LogType.MSG -> null
            else -> gson.fromJson(jsonObject.toString(), UnknownContent::class.java)
        }
    }

    private fun parseSender(jsonObject: JsonObject): Sender {
        val userId = jsonObject.get("userId").let {
            if (it == null || it.isJsonNull) return@let null
            it.asInt
        }
        // Sender name is required; a missing or null name throws here.
        val name = jsonObject.get("name").asString
        val thumbUrl = jsonObject.get("thumbnailUrl").let {
            if (it == null || it.isJsonNull) return@let null
            it.asString
        }
        return Sender(userId, name, thumbUrl)
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ChatLogState {
        val jsonObject = json.asJsonObject
        val id = jsonObject.get("id").asString
        val tempId = jsonObject.get("tempLogId").let {
            if (it == null || it.isJsonNull) return@let null
            it.asString
        }
        val msg = jsonObject.get("msg").asString
        val sender = parseSender(jsonObject.get("sender").asJsonObject)
        val logType = getMessageLogTypeFromString(jsonObject.get("logType").asString)
        // The content field must be a JSON object even for SYSTEM and MSG logs, because
        // asJsonObject runs before parseContent ignores it.
        val content = parseContent(jsonObject.get("content").asJsonObject, logType)
        val updatedAt = DateUtils.toDate(jsonObject.get("updatedAt").asString, "yyyy-MM-dd HH:mm:ss")
        // valueOf needs the exact enum constant name and throws IllegalArgumentException for any
        // other string.
        val userType = UserType.valueOf(jsonObject.get("userType").asString)

        return ChatLogState(id, tempId, msg, sender, content, logType, updatedAt, userType)
    }

}
