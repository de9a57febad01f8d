/*
 * Adapts a collector of message lists: each emitted list goes through the view model's
 * insertDateMessages, and the result goes to the downstream collector of MessageItem lists.
 */
package app.chat.viewmodel

import app.chatbot.MessageItem
import app.chatbot.MessageItem.ChatMessage2
import kotlinx.coroutines.flow.FlowCollector

class FilteredListCollector(
    private val downstream: FlowCollector<List<MessageItem>>,
    private val chatRoomViewModel: ChatRoomViewModel
) : FlowCollector<List<ChatMessage2>> {
    override suspend fun emit(value: List<ChatMessage2>) {
        downstream.emit(chatRoomViewModel.insertDateMessages(value))
    }
}
