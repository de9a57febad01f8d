/*
 * Models chatbot state as either idle or carrying one message.
 */
package app.chatbot

import app.chatbot.MessageItem.ChatMessage2

sealed interface ChatBotEvent {
    object Idle : ChatBotEvent

    data class Message(val message: ChatMessage2) : ChatBotEvent
}
