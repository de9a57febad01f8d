/*
 * Feeds a chat room's send-log stream into the given collector, passing on every list the stream
 * produces.
 */
package app.chat.viewmodel

import app.chatbot.MessageItem.ChatMessage2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ChatFlowCollector(
    private val chatRoomViewModel: ChatRoomViewModel
) : suspend (FlowCollector<List<ChatMessage2>>, ChatRoomId) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<ChatMessage2>>, chatRoomId: ChatRoomId) {
        val stream = with(chatRoomId) {
            // An id of -1 skips the use case, so downstream still gets exactly one empty list.
            if (this.id != -1) {
                chatRoomViewModel.getSendLogUseCase(chatRoomViewModel.channel, chatRoomId.id)
            } else {
                flowOf(emptyList())
            }
        }
        // emitAll suspends until the chosen stream completes.
        collector.emitAll(stream)
    }
}
