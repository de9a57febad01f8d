package chat.repository

import app.chat.mapper.mapperToChatMessage
import app.chat.model.ChatIdInfo
import app.chat.model.ChatLogsResponse
import app.chat.model.ChatState
import app.chatbot.ChatItem

/**
 * Maps each log to one message in the same order. Empty logs give an empty list.
 */
fun ChatLogsResponse.mapChatMessageList(): List<ChatItem.ChatMessage> =
    logs.map<ChatState.ChatLogState, ChatItem.ChatMessage> { it.mapperToChatMessage() }


fun ChatIdInfo.mapPrimitiveId() = chatId
