package app.chat.viewmodel

import android.app.NotificationManager
import android.os.Build
import app.chat.mapper.ChatMessageMapper
import app.chat.model.ChatRoomInfo
import app.chat.model.ChatbotNodeButton
import app.chatbot.ChatBotEvent
import app.chatbot.ChatItem.ChatMessage
import app.chatbot.MessageType
import app.error.Alignment
import app.resources7.StringResources
import co.kr.prinovo.chat.data.model.table.ChatRoom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.SortedMap

/**
 * Each collection of this flow wraps the downstream collector in a new FilteredListCollector tied
 * to this view model.
 */
private class LatestMessagesFlow(
    private val source: Flow<List<ChatMessage>>,
    private val viewModel: ChatRoomViewModel
) : Flow<List<ChatMessage>> {

    override suspend fun collect(collector: FlowCollector<List<ChatMessage>>) {
        source.collect(
            FilteredListCollector(
                downstream = collector,
                viewModel = viewModel
            )
        )
    }
}

private class ReversedMessagesFlow(
    private val source: Flow<List<ChatMessage>>
) : Flow<List<ChatMessage>> {

    override suspend fun collect(
        collector: FlowCollector<List<ChatMessage>>
    ) {
        source.collect(
            ReversedMessagesCollector(
                downstream = collector
            )
        )
    }
}


private class ReversedMessagesCollector(
    private val downstream: FlowCollector<List<ChatMessage>>
) : FlowCollector<List<ChatMessage>> {

    override suspend fun emit(value: List<ChatMessage>) {
        // asReversed returns a reversed view over the same list rather than a copy.
        downstream.emit(value.asReversed())
    }
}

private class MergeSortedMessages {

    suspend operator fun invoke(
        sortedMap: SortedMap<String, ChatMessage>,
        messages: List<ChatMessage>
    ): List<ChatMessage> {
        // Entries of the sorted map come first in key order, then the given messages. No
        // duplicates are removed.
        return sortedMap.values + messages
    }
}

private class FilterNewMessages {

    // Appends only the new messages whose temp id is not already in the current list.
    suspend operator fun invoke(
        currentMessages: List<ChatMessage>,
        newMessages: List<ChatMessage>
    ): List<ChatMessage> {

        // Only ids already in currentMessages are checked, so two new messages that share a temp
        // id are both appended.
        val filtered = newMessages.filter { message ->
            currentMessages.none { it.tempMessageId == message.tempMessageId }
        }

        return currentMessages + filtered
    }
}

private class CancelChatNotifications(
    private val notificationManager: NotificationManager,
    private val viewModel: ChatRoomViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any exception during cancellation is swallowed and never reaches the caller.
        try {
            notificationManager.cancel("chat", viewModel.chatIdManager.chatIdFlow.value.id)
            // StatusBarNotification.isGroup needs API 24 (N), so the group count is skipped on
            // older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val notifications = notificationManager.activeNotifications
                val count = notifications.count {
                    it.tag == "chat" && it.isGroup
                }
                // Drop the shared chat notification once at most one grouped chat notification is left.
                if (count <= 1) {
                    notificationManager.cancel("chat", -1234)
                }
            }
        } catch (_: Exception) {
        }
    }
}


private class ScrollToBottomOnNewMessage(
    private val viewModel: ChatRoomViewModel,
    private val message: ChatMessage
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        viewModel.addNewMessage(listOf(message))

        if (viewModel.chatRoomScrollState.value == Alignment.BOTTOM) {
            viewModel.setScrollPositionBottom()
        }

        // The pending-request and scroll checks run 100 ms after the message is added.
        delay(100)

        val shouldShowEvent =
            viewModel.hasPendingRequests() &&
                    !viewModel.isScrollBottom() &&
                    message.messageSenderType.isOtherMessage()

        if (shouldShowEvent) {
            viewModel.chatBotEvents.emit(
                ChatBotEvent.Message(
                    message.copy(
                        chatMessage = if (
                            message.messageSenderType == MessageType.OTHER_IMAGE
                        ) {
                            viewModel.appContext.getString(
                                StringResources.message_send_photo
                            )
                        } else {
                            message.chatMessage
                        }
                    )
                )
            )
        }
    }
}

private class AddMessagesToState(
    private val messages: List<ChatMessage>,
    private val viewModel: ChatRoomViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // An empty batch returns before reading the map, so state is not touched.
        if (messages.isEmpty()) return

        val mapState = viewModel.chatMessageMap

        // Retry until the merged map is stored without a concurrent change in between.
        while (true) {
            val oldMap = mapState.value
            val updatedMap = oldMap.toMutableMap()

            // A message replaces any stored entry with the same messageId. Within one batch, the
            // later duplicate wins.
            messages.forEach { msg ->
                updatedMap[msg.messageId] = msg
            }

            // The result is stored as a sorted map, so its values come out in key order.
            if (mapState.compareAndSet(oldMap, updatedMap.toSortedMap())) {
                break
            }
        }
    }
}

private class MapLogsToMessages(
    private val viewModel: ChatRoomViewModel,
    private val chatRoomInfo: ChatRoomInfo,
    private val chatRoom: ChatRoom
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        val chatMessages = chatRoomInfo.logs.map { log ->
            ChatMessageMapper.mapperToChatMessage(
                data = log,
                serverLastId = chatRoom.lastLogId
            )
        }
        viewModel.addNewMessage(chatMessages)
    }
}

private class SendTextMessage(
    private val viewModel: ChatRoomViewModel,
    private val message: String,
    private val nodeId: Int,
    private val nodeKey: String?,
    private val button: ChatbotNodeButton
) {
    suspend operator fun invoke() {

        // Messages are reset before scrolling and sending when a newer log exists.
        if (viewModel.hasNewerLog()) {
            viewModel.resetChatMessages()
        }

        // The scroll is set to the bottom both before the request and after its replies are added.
        viewModel.setScrollPositionBottom()

        val messages = viewModel.getNextChatbotMessageUseCase(
            message = message,
            nodeId = nodeId,
            nodeKey = nodeKey,
            button = button
        )

        // Reply mode stays on if the use case throws, because this line runs only after it
        // returns.
        viewModel.turnOffReplyMode()
        viewModel.addNewMessage(
            messages = messages
        )

        viewModel.setScrollPositionBottom()
    }
}

private class SendMessageWithExtraInfo(
    private val viewModel: ChatRoomViewModel,
    private val message: String,
    private val nodeId: Int,
    private val nodeKey: String?,
    private val button: ChatbotNodeButton
) {
    suspend operator fun invoke() {

        if (viewModel.hasNewerLog()) {
            viewModel.resetChatMessages()
        }

        viewModel.setScrollPositionBottom()

        val extraInfo = button.extraInfo

        val messages = viewModel.sendExtraInfoUseCase(
            message = message,
            nodeId = nodeId,
            nodeKey = nodeKey,
            extraInfo = extraInfo
        )

        viewModel.turnOffReplyMode()
        viewModel.addNewMessage(messages)

        viewModel.setScrollPositionBottom()
    }
}
