package chat.usecase

import app.chatbot.MessageItem.ChatMessage2
import app.chatbot.ReplyMessageInfo
import chat.repository.ChatRepository

/**
 * Sends a typed message, or a reply when replyInfo is set, and returns the logs the host answers
 * with (from lastLogId on, or only the new ones when the shown list was reset to the newest).
 */
class SendMessageUseCase(private val chatRepository: ChatRepository) {
    suspend operator fun invoke(
        channel: String,
        chatId: Int,
        lastLogId: String?,
        text: String,
        tempMessageId: String,
        hasPreviousMessages: Boolean,
        replyInfo: ReplyMessageInfo?,
    ): List<ChatMessage2> {
        val fromLogId = if (hasPreviousMessages) "" else lastLogId.orEmpty()
        return if (replyInfo == null) {
            // The repository hands its third to fifth values on as lastLogId, message and tempLogId.
            chatRepository.sendMessage(channel, chatId, fromLogId, text, tempMessageId)
        } else {
            // Through the data source these reach the host as replyLogId, replyMessage, message,
            // tempLogId, extraInfo and lastLogId.
            chatRepository.postReplyChatMessage(
                channel = channel,
                chatId = chatId,
                lastLogId = replyInfo.replyLogId,
                targetType = replyInfo.replyLogMsg,
                targetId = text,
                replyMessageType = tempMessageId,
                replyMessageText = replyInfo.extraInfo.orEmpty(),
                replyMessage = fromLogId,
            )
        }
    }
}
