package chat.repository

import app.chat.mapper.mapperToChatMessage
import app.chat.model.ChatIdInfo
import app.chat.model.ChatLogsResponse
import app.chat.model.ChatState
import app.chatbot.Message2

/**
 * Maps each log to one message in the same order. Empty logs give an empty list.
 */
fun ChatLogsResponse.mapChatMessageList(): List<Message2.ChatMessage2> =
    logs.map<ChatState.ChatLogState, Message2.ChatMessage2> { it.mapperToChatMessage() }


fun ChatIdInfo.mapPrimitiveId() = chatId
