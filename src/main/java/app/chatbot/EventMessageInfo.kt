/*
 * Holds event message content with optional buttons and image, and helpers to detect or strip
 * temporary buttons.
 */
package app.chatbot

import app.chat.model.ButtonType
import app.chat.model.CTalkButton
import app.chat.model.CTalkImage

data class EventMessageInfo(
    val content: String,
    val title: String? = null,
    val postScript: String? = null,
    val buttonType: ButtonType? = ButtonType.NONE,
    val buttons: List<CTalkButton>? = emptyList(),
    val image: CTalkImage? = null
) {
    fun containTemporaryButton() = buttons?.any { it.temporaryYn == true } ?: false

    /**
     * A null temporaryYn counts as permanent, so those buttons are kept.
     */
    fun removeTemporaryButtons() = copy(buttons = buttons?.filter { it.temporaryYn != true })
}
