package app.chat.viewmodel

import app.chatbot.Message2
import app.chatbot.Message2.ChatMessage2
import kotlinx.coroutines.flow.FlowCollector

class FilteredListCollector(
    private val downstream: FlowCollector<List<Message2>>,
    private val chatRoomViewModel: ChatRoomViewModel
) : FlowCollector<List<ChatMessage2>> {
    override suspend fun emit(value: List<ChatMessage2>) {
        // Inserts date messages into each list before passing it downstream.
        downstream.emit(chatRoomViewModel.insertDateMessages(value))
    }
}
