/*
 * Holds one chatbot node's message content, with helpers that detect and strip temporary buttons.
 */
package app.chatbot

import app.chat.model.ChatBotImage
import app.chat.model.ChatbotNodeButton

data class ChatBotMessageInfo(
    val nodeKey: String,
    val previousNodeLogId: String? = null,
    val content: String,
    val title: String? = null,
    val buttons: List<ChatbotNodeButton>? = null,
    val image: ChatBotImage? = null
) {
    fun containTemporaryButton() = buttons?.any { it.temporaryYn } ?: false

    /**
     * Also drops the image, and a null button list stays null.
     */
    fun removeTemporaryButtonsAndImage() = copy(buttons = buttons?.filter { !it.temporaryYn }, image = null)
}
