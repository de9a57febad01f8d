package chat.usecase

import chat.repository.ChatRoomRepository
import co.kr.prinovo.chat.data.model.table.ChatRoom

/**
 * The stored room of a channel and chat id; a room seen for the first time is stored empty.
 */
class GetChatRoomUseCase(private val chatRoomRepository: ChatRoomRepository) {
    suspend operator fun invoke(channelName: String, chatId: Int): ChatRoom =
        chatRoomRepository.getChatRoom(channelName, chatId)
}
