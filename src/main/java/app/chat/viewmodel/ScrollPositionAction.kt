/*
 * Reacts to a new last visible position by publishing it, updating the date label and possibly
 * emitting an Idle bot event.
 */
package app.chat.viewmodel

import app.chatbot.ChatBotEvent
import kotlinx.coroutines.CoroutineScope
import logging.AppLog

class ScrollPositionAction(
    private val position: Int,
    private val chatRoomViewModel: ChatRoomViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLog.debug("lastVisiblePosition: $position")
        chatRoomViewModel.lastVisiblePosition.postValue(position)

        // While requests are pending or a scroll target is held, only the date label changes and
        // no Idle event is emitted.
        if (chatRoomViewModel.hasPendingRequests() || chatRoomViewModel.suspendScrollTarget != null) {
            // 날짜만 업데이트
            chatRoomViewModel.updateDateLabel(position)
            return
        }

        // Idle is emitted only when hasNewerLog reports false.
        val hasNewer = chatRoomViewModel.hasNewerLog()
        if (!hasNewer) {
            chatRoomViewModel.chatBotEvents.emit(ChatBotEvent.Idle)
        }

        // 날짜 업데이트
        chatRoomViewModel.updateDateLabel(position)
    }
}
