package app.chatbot

import X6.c_2

/**
 * replyLogId and replyLogMsg are required; extraInfo and content default to null.
 */
data class ReplyMessageInfo(
    @c_2("replyLogId") val replyLogId: String,
    @c_2("replyLogMsg") val replyLogMsg: String,
    @c_2("extraInfo") val extraInfo: String? = null,
    @c_2("content") val content: String? = null,
)
