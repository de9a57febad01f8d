/*
 * Builds a map of messages sorted by messageId; when ids repeat, the last message wins.
 */
package api.response

import app.chatbot.MessageItem
import java.util.SortedMap

fun List<MessageItem.ChatMessage2>.toSortedMap(): SortedMap<String, MessageItem.ChatMessage2> =
    associate { it.messageId to it }.toSortedMap()
