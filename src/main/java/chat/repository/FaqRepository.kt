/*
 * Fetches a channel's FAQ list and sends a chosen FAQ, mapping the resulting chat logs to
 * messages.
 */
package chat.repository

import app.chat.media.FaqRemoteDataSource
import app.chat.model.ChatFaqList
import app.chatbot.MessageItem

class FaqRepository(private val faqRemoteDataSource: FaqRemoteDataSource) {
    suspend fun getChatFaqs(channelName: String): ChatFaqList = faqRemoteDataSource.getChatFaqs(channelName)

    /**
     * faqId comes first here but is forwarded third, after channel and chatId.
     */
    suspend fun sendFaq(
        faqId: Int,
        channel: String,
        chatId: Int,
        logId: String,
    ): List<MessageItem.ChatMessage2> = faqRemoteDataSource.sendFaq(channel, chatId, faqId, logId).mapChatMessageList()
}
