/*
 * Models each row of the chat list as one sealed type, so a `when` over rows is exhaustive. The
 * row kinds are chat messages, date separators and the single read marker. Every row reports a
 * sender type and an optional unique id, and only date rows lack an id.
 */
package app.chatbot

import app.chat.model.ErrorType
import app.chat.model.LogType
import java.util.Date

/**
 * Items shown in the chat message list: chat messages, date separators and the read marker.
 */
sealed class MessageItem {
    /**
     * Null for date separators, the message id for messages and the class name for the read
     * marker.
     */
    abstract val uniqueId: String?
    abstract val senderType: MessageType


    /**
     * The defaults describe a new root message, still sending, that has no attachments.
     */
    data class ChatMessage2(
        val messageId: String,
        val tempMessageId: String? = null,
        val messageSenderType: MessageType,
        val messageDate: Date,
        val chatStatus: SendStatus = SendStatus.SENDING,
        val isRootMessage: Boolean = true,
        val isReadMessage: Boolean = false,
        val chatMessage: String? = null,
        val senderInfo: SenderInfo? = null,
        val eventMessageInfo: EventMessageInfo? = null,
        val imageMessageInfo: ImageMessageInfo? = null,
        val videoMessageInfo: VideoMessageInfo? = null,
        val replyMessageInfo: ReplyMessageInfo? = null,
        val chatBotMessageInfo: ChatBotMessageInfo? = null,
        val needDisplayTime: Boolean = true,
        val logType: LogType = LogType.MSG,
        val errorType: ErrorType = ErrorType.NONE,
    ) : MessageItem() {
        override val uniqueId: String get() = messageId
        override val senderType: MessageType get() = messageSenderType

    }

    data class DateMessage(
        val messageDate: Date,
    ) : MessageItem() {
        override val senderType: MessageType get() = MessageType.DATE
        override val uniqueId: String? get() = null
    }


    object ReadMessage : MessageItem() {
        override val senderType: MessageType get() = MessageType.READ
        /**
         * The simple class name, so the one read marker always has the id ReadMessage.
         */
        override val uniqueId: String get() = this::class.java.simpleName
    }


}
