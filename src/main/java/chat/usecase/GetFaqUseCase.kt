package chat.usecase

import app.chat.model.ChatFaqList
import chat.repository.FaqRepository

/**
 * The frequently asked questions of a channel.
 */
class GetFaqUseCase(private val faqRepository: FaqRepository) {
    suspend operator fun invoke(channel: String): ChatFaqList = faqRepository.getChatFaqs(channel)
}
