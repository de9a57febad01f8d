package chat.usecase

import app.chatbot.MessageItem.ChatMessage2
import chat.repository.FaqRepository

/**
 * Asks a frequently asked question in the room; returns the logs the host answers with.
 */
class SendFaqUseCase(private val faqRepository: FaqRepository) {
    suspend operator fun invoke(channel: String, chatId: Int, faqId: Int, lastLogId: String?): List<ChatMessage2> =
        faqRepository.sendFaq(faqId, channel, chatId, lastLogId.orEmpty())
}
