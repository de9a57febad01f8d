/*
 * Resends a failed chat message. It first removes the failed entry through the view model, then
 * sends the same text again with the same reply info.
 */
package app.chat.viewmodel

import app.chatbot.MessageItem.ChatMessage2
import java.util.Date
import kotlinx.coroutines.CoroutineScope

class ResendFailedMessage(
    private val message: ChatMessage2,
    private val chatRoomViewModel: ChatRoomViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 메시지 시간 업데이트과 기존 메시지 삭제
        val updatedMessage = message.copy(messageDate = Date())
        // A message whose chatMessage is null is only deleted and not resent.
        chatRoomViewModel.deleteFailedMessage(message)

        // 메시지 재전송 로직
        updatedMessage.chatMessage
            ?.let { content ->
                chatRoomViewModel.sendMessage(content, message.replyMessageInfo)
            }
    }
}
