package chat.usecase

import app.chat.ChatSettings

/**
 * The largest image, in bytes, the chat host takes (0: no limit), as its settings last said.
 */
class GetImageFileMaxSizeUseCase(private val chatSettings: ChatSettings) {
    operator fun invoke(): Int = chatSettings.imageFileLimit ?: 0
}
