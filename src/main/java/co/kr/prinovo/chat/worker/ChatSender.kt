package co.kr.prinovo.chat.worker

import app.chatbot.MessageItem.ChatMessage2

/**
 * Posted on the app event bus when a video the worker sent is in the room: the logs the chat host
 * answered with, for the open room of that chat to add.
 */
data class ChatSender(val chatId: Int, val chatLogs: List<ChatMessage2>)
