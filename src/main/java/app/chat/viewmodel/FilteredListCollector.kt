package app.chat.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class FilteredListCollector(
    private val downstream: FlowCollector<Any?>,
    private val chatRoomViewModel: ChatRoomViewModel
) : FlowCollector<List<Any?>> {
    override suspend fun emit(value: List<Any?>) {
        // Inserts date messages into each list before passing it downstream.
        downstream.emit(chatRoomViewModel.insertDateMessages(value))
    }
}
