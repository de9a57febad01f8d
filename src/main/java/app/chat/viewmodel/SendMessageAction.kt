/*
 * Sends a chat message. Text of 10000 or more characters is rejected, and a temporary copy is
 * stored locally. The message is then sent over the socket, and on success the temporary copy is
 * replaced by the server's message. Any exception after the local save makes
 * updateSendLogStatusUseCase update the temporary copy rather than remove it.
 */
package app.chat.viewmodel

import app.chat.model.LogType
import app.chatbot.MessageItem.ChatMessage2
import app.chatbot.MessageType
import app.chatbot.ReplyMessageInfo
import app.resources7.StringResources
import co.kr.prinovo.chat.base.NetworkDisconnectedException
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kr.co.prinovo.common.exception.CommonException

class SendMessageAction(
    private val text: String,
    private val chatRoomViewModel: ChatRoomViewModel,
    private val replyInfo: ReplyMessageInfo?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A text of 9999 characters passes; one of 10000 is kept as the last input so it is not
        // lost, and then the method throws.
        if (text.length >= 10000) {
            chatRoomViewModel.setLastInputMessage(text)
            throw CommonException(chatRoomViewModel.appContext.getString(StringResources.message_limited_input_text))
        }

        chatRoomViewModel.setLastInputMessage(null)

        // This is read before the reset so the send call still knows that newer logs existed.
        val hasPreviousMessages = chatRoomViewModel.hasNewerLog()

        if (hasPreviousMessages) {
            chatRoomViewModel.resetChatMessages()
        }

        chatRoomViewModel.setScrollPositionBottom()

        val channel = chatRoomViewModel.channel
        val chatId = chatRoomViewModel.chatIdManager.chatIdFlow.value.id
        // The random temp id links the local copy, the server request, and the later delete or
        // status update. messageId is only the current time in milliseconds.
        val tempMessageId = UUID.randomUUID().toString()
        val messageId = System.currentTimeMillis().toString()
        val now = Date()

        // messageSenderType 결정
        val senderType = if (replyInfo != null) MessageType.REPLY else MessageType.ME
        val logType = if (replyInfo != null) LogType.REPLY else LogType.MSG

        val etcMessage = ChatMessage2(
            messageId = messageId,
            tempMessageId = tempMessageId,
            messageSenderType = senderType,
            messageDate = now,
            logType = logType,
            chatMessage = text,
            replyMessageInfo = replyInfo
        )

        // 임시 메시지 로컬 저장
        chatRoomViewModel.saveSendLogUseCase(etcMessage, channel, chatId)


        try {
            // Reply mode is turned off before the network work, so it ends even if sending fails.
            chatRoomViewModel.turnOffReplyMode()
            val information = chatRoomViewModel.getChatRoomUseCase(channel, chatId)
            val isConnected = chatRoomViewModel.checkConnectionSocketUseCase()

            // A dropped socket throws into the catch below, so the local copy is updated instead
            // of being sent.
            if (!isConnected) {
                throw NetworkDisconnectedException
            }

            val newMessage = chatRoomViewModel.sendMessageUseCase(
                channel,
                chatId,
                information.lastLogId,
                text,
                tempMessageId,
                hasPreviousMessages,
                replyInfo
            )

            // 성공 시 임시 데이터 삭제
            etcMessage.tempMessageId?.let { tempId ->
                chatRoomViewModel.deleteSendLogWithTempChatIdUseCase(tempId)
            }

            chatRoomViewModel.addNewMessage(newMessage)
            chatRoomViewModel.setScrollPositionBottom()
        } catch (e: Exception) {
            chatRoomViewModel.updateSendLogStatusUseCase(etcMessage.tempMessageId)
        }
    }
}
