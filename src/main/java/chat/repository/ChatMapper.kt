/*
 * Converts chat log responses into message items, keeping the order of the logs.
 */
package chat.repository

import app.chat.mapper.mapperToChatMessage
import app.chat.model.ChatIdInfo
import app.chat.model.ChatLogsResponse
import app.chat.model.ChatState
import app.chatbot.MessageItem

fun ChatLogsResponse.mapChatMessageList(): List<MessageItem.ChatMessage2> =
    logs.map<ChatState.ChatLogState, MessageItem.ChatMessage2> { it.mapperToChatMessage() }


/**
 * Unwraps the chat id from its info holder.
 */
fun ChatIdInfo.mapPrimitiveId() = chatId
