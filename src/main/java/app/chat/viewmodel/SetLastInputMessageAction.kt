/*
 * Saves the last typed input for the current chat room.
 */
package app.chat.viewmodel

import kotlinx.coroutines.CoroutineScope

class SetLastInputMessageAction(
    private val text: String?,
    private val chatRoomViewModel: ChatRoomViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Blank or null text is dropped only while lastInputMessage is uninitialized; after that,
        // null is passed on as well.
        if (text.isNullOrBlank() && !chatRoomViewModel.lastInputMessage.isInitialized) {
            return
        }

        val channel = chatRoomViewModel.channel
        val chatId = chatRoomViewModel.chatIdManager.chatIdFlow.value.id
        chatRoomViewModel.setLastInputMessageUseCase(channel, chatId, text)
    }
}
