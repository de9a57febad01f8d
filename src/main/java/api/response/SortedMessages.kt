package api.response

import app.chatbot.Message2
import java.util.SortedMap

/**
 * Duplicate messageIds keep the last message; keys sort lexicographically, so "10" precedes "9".
 */
fun List<Message2.ChatMessage2>.toSortedMap(): SortedMap<String, Message2.ChatMessage2> =
    associate { it.messageId to it }.toSortedMap()
