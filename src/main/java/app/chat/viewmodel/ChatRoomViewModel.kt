/*
 * Keeps the state of one chat room screen: the chat host's messages, live socket updates, chatbot
 * answers, replies, paging and scrolling. Messages sit in chatMessageMap, a sorted map keyed by
 * log id. Every writer merges into it through AddMessagesToState, which retries with
 * compare-and-set. chatMessageState joins that map with the send logs read for the current chat
 * id, passes the result through FilteredListCollector, and reverses it so the newest item comes
 * first. create or resetChatRoom must set the chat id before loading or connecting, because both
 * read it. hasNextPage marks a window that stops short of the newest log; sending, reconnecting
 * and scrolling to the bottom check it first. One-shot requests to the screen go through channels
 * or Event-wrapped LiveData.
 */
package app.chat.viewmodel

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import analytics.AnalyticsManager
import app.chat.mapper.mapperToChatMessage
import app.chat.model.CTalkButton
import app.chat.model.ChatRoomInfo
import app.chat.model.ChatState
import app.chat.model.ChatbotNodeButton
import app.chat.model.ChatGlobalNotice
import app.chat.model.LogType
import app.chat2.ChatRoomLastLogUpdater
import app.chat3.isNeedDateMessage
import app.chat3.isNeedReadMessage
import app.chatbot.ChatBotEvent
import app.chatbot.ChatRoomUiState
import app.chatbot.MessageItem
import app.chatbot.MessageItem.ChatMessage2
import app.chatbot.MessageType
import app.chatbot.ReplyMessageInfo
import app.chatbot.ScrollToItem
import app.chatbot.VideoMessageInfo
import app.error.ChatScrollState
import app.resources.Event
import app.resources7.StringResources
import app.stomp.model.SocketEvent
import chat.repository.ChatRepository
import chat.repository.ChatRoomRepository
import chat.repository.SocketRepository
import chat.ui.ChatViewModel
import chat.usecase.CheckConnectionSocketUseCase
import chat.usecase.DeleteFailedMessageUseCase
import chat.usecase.DeleteSendLogWithTempChatIdUseCase
import chat.usecase.GetChatRoomUseCase
import chat.usecase.GetSendLogUseCase
import chat.usecase.ReadChatUseCase
import chat.usecase.SaveSendLogUseCase
import chat.usecase.SendMessageUseCase
import chat.usecase.SetLastInputMessageUseCase
import chat.usecase.UpdateSendLogStatusUseCase
import co.kr.prinovo.chat.data.model.table.ChatRoom
import co.kr.prinovo.chat.data.model.table.ModeType
import co.kr.prinovo.chat.worker.SendVideoWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.prinovo.common.api.commonmodel.PushData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SortedMap
import java.util.UUID

/**
 * Does nothing until collected; each list from the source is then handed to a
 * FilteredListCollector bound to the view model, which decides what reaches the downstream
 * collector.
 */
private class LatestMessagesFlow(
    private val source: Flow<List<ChatMessage2>>,
    private val viewModel: ChatRoomViewModel
) : Flow<List<MessageItem>> {

    override suspend fun collect(collector: FlowCollector<List<MessageItem>>) {
        source.collect(
            FilteredListCollector(
                downstream = collector,
                chatRoomViewModel = viewModel
            )
        )
    }
}

/**
 * Reverses every emitted list, so an upstream [a, b, c] reaches the collector as [c, b, a] and
 * index 0 is the newest item.
 */
private class ReversedMessagesFlow(
    private val source: Flow<List<MessageItem>>
) : Flow<List<MessageItem>> {

    override suspend fun collect(
        collector: FlowCollector<List<MessageItem>>
    ) {
        source.collect(
            ReversedMessagesCollector(
                downstream = collector
            )
        )
    }
}


private class ReversedMessagesCollector(
    private val downstream: FlowCollector<List<MessageItem>>
) : FlowCollector<List<MessageItem>> {

    override suspend fun emit(value: List<MessageItem>) {
        // asReversed gives a reversed view backed by the emitted list, not a reordered copy.
        downstream.emit(value.asReversed())
    }
}

/**
 * Puts the map's values in key order first, then the given messages in their own order; nothing is
 * removed if an id appears in both.
 */
private class MergeSortedMessages {

    suspend operator fun invoke(
        sortedMap: SortedMap<String, ChatMessage2>,
        messages: List<ChatMessage2>
    ): List<ChatMessage2> {
        return sortedMap.values + messages
    }
}

private class FilterNewMessages {

    // Appends only the new messages whose temp id is not already in the current list.
    suspend operator fun invoke(
        currentMessages: List<ChatMessage2>,
        newMessages: List<ChatMessage2>
    ): List<ChatMessage2> {

        // Messages are matched only by tempMessageId: with current temp ids [t1, t2] and new ones
        // [t2, t3], only t3 is appended.
        val filtered = newMessages.filter { message ->
            currentMessages.none { it.tempMessageId == message.tempMessageId }
        }

        // Existing messages keep their order and stay ahead of the appended ones.
        return currentMessages + filtered
    }
}

/**
 * Clears the notifications for the current chat id. Any exception from the manager is swallowed,
 * so a failed cancel leaves notifications as they were and does not stop the caller's coroutine.
 */
private class CancelChatNotifications(
    private val notificationManager: NotificationManager,
    private val viewModel: ChatRoomViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // The notification id is the cached room id, read at call time, under the tag "chat".
            notificationManager.cancel("chat", viewModel.chatIdManager.chatIdFlow.value.id)
            // Remaining notifications are only counted on Android N and later; older versions stop
            // after cancelling the room's own one.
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


/**
 * Handles one message pushed by the socket. It adds the message to the list, keeps the view at the
 * bottom if it was there, and may raise a floating preview of the message.
 */
private class ScrollToBottomOnNewMessage(
    private val viewModel: ChatRoomViewModel,
    private val message: ChatMessage2
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        // While the shown window stops before the newest log, paging brings this message in later.
        if (!viewModel.hasNewerLog()) {
            viewModel.addNewMessage(listOf(message))
        }

        // The scroll state is read before the pause, so it reflects where the user was when the
        // message arrived.
        if (viewModel.chatRoomScrollState.value == ChatScrollState.BOTTOM) {
            viewModel.setScrollPositionBottom()
        }

        // The pause gives the screen time to report its new position and scroll state before the
        // checks below read them.
        delay(100)

        // A preview is raised only when the user is scrolled away from the newest item and the
        // sender is another party. With lastVisiblePosition 5 and state MIDDLE it is shown; at
        // position 0 or at the bottom it is not.
        val shouldShowEvent =
            viewModel.hasPendingRequests() &&
                    !viewModel.isScrollBottom() &&
                    message.messageSenderType.isOtherMessage()

        if (shouldShowEvent) {
            // chatBotEvents has no replay, so a preview emitted while nobody collects
            // floatingMessage is lost.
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

/**
 * Merges messages into chatMessageMap by messageId; a message whose id is already there replaces
 * the stored one.
 */
private class AddMessagesToState(
    private val messages: List<ChatMessage2>,
    private val viewModel: ChatRoomViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // An empty list writes nothing, so collectors of the map see no new value.
        if (messages.isEmpty()) return

        val mapState = viewModel.chatMessageMap

        // Retry until the merged map is stored without a concurrent change in between.
        while (true) {
            val oldMap = mapState.value
            val updatedMap = oldMap.toMutableMap()

            messages.forEach { msg ->
                updatedMap[msg.messageId] = msg
            }

            // toMutableMap loses the sorting, so the map is sorted again. Keys compare as strings:
            // old "003", "005" plus "004" give "003", "004", "005", while "10" would sort before
            // "9".
            if (mapState.compareAndSet(oldMap, updatedMap.toSortedMap())) {
                break
            }
        }
    }
}

/**
 * Turns the logs of a room load into messages, passing the room's lastLogId as maxId to each
 * mapping.
 */
private class MapLogsToMessages(
    private val viewModel: ChatRoomViewModel,
    private val chatRoomInfo: ChatRoomInfo,
    private val chatRoom: ChatRoom
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        val chatMessages = chatRoomInfo.logs.map { log ->
            log.mapperToChatMessage(
                maxId = chatRoom.lastLogId
            )
        }
        // addNewMessage only launches the merge, so invoke can return before the messages are in
        // the map.
        viewModel.addNewMessage(chatMessages)
    }
}

/**
 * Sends the chatbot request for the next node and shows the answer. A partial window is cleared
 * first, so the answer is not merged into an older range of logs.
 */
private class SendTextMessage(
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

        // Scrolls down while the request is in flight; the second scroll after adding follows the
        // new messages. Scroll requests are conflated, so the screen may see only one of them.
        viewModel.setScrollPositionBottom()

        val messages = viewModel.getNextChatbotMessageUseCase(
            message = message,
            nodeId = nodeId,
            nodeKey = nodeKey,
            button = button
        )

        viewModel.turnOffReplyMode()
        viewModel.addNewMessage(
            messages = messages
        )

        viewModel.setScrollPositionBottom()
    }
}

/**
 * Same sequence as SendTextMessage, but it asks the chatbot to go back to an earlier node.
 */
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

        // The button's extraInfo becomes the target group of the backward request.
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

/**
 * The chat room: its messages (from the chat host, and the ones being sent), the socket that
 * brings new ones, the chatbot, replies, paging and the scroll state the screen follows.
 */
class ChatRoomViewModel(
    val appContext: Context,
    val chatIdManager: ChatIdCache,
    private val chatRepository: ChatRepository,
    private val chatRoomRepository: ChatRoomRepository,
    private val socketRepository: SocketRepository,
    val getChatRoomUseCase: GetChatRoomUseCase,
    val getSendLogUseCase: GetSendLogUseCase,
    val saveSendLogUseCase: SaveSendLogUseCase,
    val checkConnectionSocketUseCase: CheckConnectionSocketUseCase,
    val sendMessageUseCase: SendMessageUseCase,
    val deleteSendLogWithTempChatIdUseCase: DeleteSendLogWithTempChatIdUseCase,
    val updateSendLogStatusUseCase: UpdateSendLogStatusUseCase,
    val setLastInputMessageUseCase: SetLastInputMessageUseCase,
    private val deleteFailedMessageUseCase: DeleteFailedMessageUseCase,
    private val readChatUseCase: ReadChatUseCase,
    private val updateLastLogIdUseCase: ChatRoomLastLogUpdater,
    val callCenterNumber: String,
    chatRoomUiState: ChatRoomUiState,
    private val savedStateHandle: SavedStateHandle,
) : ChatViewModel(savedStateHandle) {

    /** The messages the chat host sent, by log id (ids sort in log order). */
    val chatMessageMap = MutableStateFlow<SortedMap<String, ChatMessage2>>(sortedMapOf())

    /**
     * Read from the cache on every access, so it changes as soon as createChatId assigns a new
     * room.
     */
    val chatId: Int get() = chatIdManager.chatIdFlow.value.id

    /**
     * Set only after the cache has assigned the room, in create and resetChatRoom.
     */
    private val _activeChatId = MutableLiveData<Int>()
    val activeChatId: LiveData<Int> = _activeChatId

    private val _roomTitle = MutableLiveData<String>()
    val roomTitle: LiveData<String> = _roomTitle

    private val _globalNotice = MutableLiveData<ChatGlobalNotice>()
    val globalNotice: LiveData<ChatGlobalNotice> = _globalNotice

    private val _faqEnable = MutableLiveData<Boolean>()
    val faqEnable: LiveData<Boolean> = _faqEnable

    private val _lastInputMessage = MutableLiveData<Event<String>>()
    val lastInputMessage: LiveData<Event<String>> = _lastInputMessage

    private val _socketState = MutableLiveData<SocketEvent>()
    val socketState: LiveData<SocketEvent> = _socketState

    private val _clearNotification = MutableLiveData<Event<Unit>>()
    val clearNotification: LiveData<Event<Unit>> = _clearNotification

    private val _sendVideoWorkerData = MutableLiveData<Event<Data>>()
    val sendVideoWorkerData: LiveData<Event<Data>> = _sendVideoWorkerData

    private val _shakeChatMessageId = MutableLiveData<Event<String>>()
    val shakeChatMessageId: LiveData<Event<String>> = _shakeChatMessageId

    private val _currentMessageDate = MutableLiveData<String>()
    val currentMessageDate: LiveData<String> = _currentMessageDate

    private val _showScrollDate = MutableLiveData(false)
    val showScrollDate: LiveData<Boolean> = _showScrollDate

    /**
     * Indexes the newest-first list, so 0 is the newest item; hasPendingRequests reads this value.
     */
    val lastVisiblePosition = MutableLiveData(0)

    /**
     * Starts as NONE and is set by setScrollState; NONE means the list can scroll neither way.
     */
    val chatRoomScrollState = MutableStateFlow(ChatScrollState.NONE)

    private val _chatRoomUiState = MutableStateFlow(chatRoomUiState)
    val chatRoomUiState: StateFlow<ChatRoomUiState> = _chatRoomUiState

    /**
     * Up to 8 events can wait for slow collectors without emit suspending.
     */
    val chatBotEvents = MutableSharedFlow<ChatBotEvent>(extraBufferCapacity = 8)
    val floatingMessage: Flow<ChatBotEvent> = chatBotEvents

    private val inputEnable = MutableStateFlow(false)
    private val _replyState = MutableStateFlow<ReplyMessageInfo?>(null)
    val replyState: StateFlow<ReplyMessageInfo?> = _replyState
    /**
     * Recomputed whenever either the input flag or the reply state changes, through
     * FlagOrValueFunction.
     */
    val inputEnableState: Flow<Boolean> = inputEnable.combine(_replyState, FlagOrValueFunction())

    private val modeType = MutableStateFlow(ModeType.UNKNOWN)
    private val useModeType = MutableStateFlow(false)
    /**
     * Started eagerly in viewModelScope, so it holds false from construction and follows the mode
     * flows from then on.
     */
    val showGoToFirst: StateFlow<Boolean> = modeType.combine(useModeType, IsBotIdleFunction())
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val _replyMessageId = MutableStateFlow<String?>(null)
    val replyMessageId: StateFlow<String?> = _replyMessageId

    /**
     * Buffered: push data sent before the screen collects waits in the queue, and each item
     * reaches one collector. trySend drops it once the buffer is full.
     */
    private val _handlePushData = Channel<PushData>(Channel.BUFFERED)
    val handlePushData: Flow<PushData> = _handlePushData.receiveAsFlow()

    private val _showFaqModal = Channel<Unit>(Channel.CONFLATED)
    val showFaqModal: Flow<Unit> = _showFaqModal.receiveAsFlow()

    /**
     * Conflated: several scroll requests made before the screen collects collapse into one.
     */
    private val _scrollToBottom = Channel<Unit>(Channel.CONFLATED)
    val scrollToBottom: Flow<Unit> = _scrollToBottom.receiveAsFlow()

    /**
     * A newer target replaces one the screen has not read yet.
     */
    private val _scrollToTarget = Channel<ScrollToItem>(Channel.CONFLATED)
    val scrollToTarget: Flow<ScrollToItem> = _scrollToTarget.receiveAsFlow()

    /** A message to scroll to once the list that holds it is shown. */
    var suspendScrollTarget: ScrollToItem? = null

    /** True while a page loaded by scrolling is being shown, so the list keeps its place. */
    var isLoadingByScroll = false
        /**
         * Set by loadPage before a page is merged; only clearLoadingByScroll resets it.
         */
        private set

    /** True while the shown messages stop before the newest log (after jumping to an old one). */
    private var hasNextPage = false
    /**
     * Lets only one page request run at a time; loadPage returns at once while it is set.
     */
    private var isPaging = false
    /**
     * Zero until a room is entered; trackStayTime records nothing while it is zero.
     */
    private var enteredAt = 0L

    /** The list the screen shows, newest first (the list is drawn from the bottom). */
    val chatMessageState: StateFlow<List<MessageItem>> = ReversedMessagesFlow(
        LatestMessagesFlow(
            chatMessageMap.combine(chatIdManager.chatIdFlow.transformLatest(ChatFlowCollector(this))) { map, sendLogs ->
                FilterNewMessages()(map.values.toList(), sendLogs)
            },
            this,
        )
    ).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * On the JVM the property getter and the function below would both be named isScrollBottom, so
     * the getter is renamed.
     */
    val isScrollBottom: Boolean
        @JvmName("isScrollBottomNow") get() = isScrollBottom()

    /**
     * NONE counts as bottom, because a list that cannot scroll shows its newest item.
     */
    fun isScrollBottom(): Boolean =
        chatRoomScrollState.value == ChatScrollState.BOTTOM || chatRoomScrollState.value == ChatScrollState.NONE

    /** Whether the newest message is below the shown part of the list. */
    fun hasPendingRequests(): Boolean = (lastVisiblePosition.value ?: 0) > 0

    /**
     * moveToMessage sets it; resetChatMessages, resetChatRoom and an empty next page clear it.
     */
    fun hasNewerLog(): Boolean = hasNextPage

    /**
     * Order matters here: the chat id must be assigned before loadChatRoom and connectChatSocket
     * read it. The id comes from saved state under EXTRA_CHAT_ID and may be absent.
     */
    fun create() {
        chatScopeLaunch {
            val room = chatIdManager.createChatId(savedStateHandle.get<Int>(EXTRA_CHAT_ID))
            _activeChatId.value = room.id
            enteredAt = System.currentTimeMillis()
            loadChatRoom()
            connectChatSocket()
        }
    }

    /** Shows the newest logs of the room, with its title, notice and input state. */
    private suspend fun loadChatRoom() {
        // Local copies keep every call below on the same room, even if the cache changes while
        // this suspends.
        val channel = channel
        val chatId = chatId
        val chatRoom = getChatRoomUseCase(channel, chatId)
        val chatRoomInfo = chatRepository.getChatRoomInfo(channel, chatId, chatRoom.lastLogId.orEmpty(), true)
        _roomTitle.value = chatRoomInfo.title
        chatRoomInfo.globalNotice?.let { _globalNotice.value = it }
        // A missing faqEnable counts as false.
        _faqEnable.value = chatRoomInfo.faqEnable == true
        inputEnable.value = chatRoomInfo.inputEnable
        modeType.value = ModeType.toModeType(chatRoomInfo.modeType)
        useModeType.value = chatRoomInfo.useModeTypeYn
        chatRoomRepository.setInputEnableMessage(channel, chatId, chatRoomInfo.inputEnable)
        // The saved draft is read on the IO dispatcher and restored only when it has text.
        withContext(Dispatchers.IO) { chatRoomRepository.getLastInputMessage(channel, chatId) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { _lastInputMessage.value = Event(it) }
        // The merge is launched, not awaited, so markRead below may run before the logs are in the
        // map.
        MapLogsToMessages(this, chatRoomInfo, chatRoom)(viewModelScope)
        // Marks read up to the room info's lastLogId, or else the last log's id; with neither, no
        // read call is made.
        markRead(chatRoomInfo.lastLogId ?: chatRoomInfo.logs.lastOrNull()?.id)
        _clearNotification.value = Event(Unit)
    }

    /**
     * The last-log updater runs before the read call. If it throws, the read call is skipped and
     * the exception goes to the caller.
     */
    private suspend fun markRead(lastLogId: String?) {
        lastLogId ?: return
        updateLastLogIdUseCase(channel, chatId, lastLogId)
        readChatUseCase(channel, chatId, lastLogId)
    }

    /**
     * Clears the old room's messages, paging flag and reply before assigning the new id, so
     * nothing from the previous room is merged with the new one.
     */
    fun resetChatRoom(chatId: Int) {
        chatScopeLaunch {
            chatMessageMap.value = sortedMapOf()
            hasNextPage = false
            turnOffReplyMode()
            val room = chatIdManager.createChatId(chatId)
            _activeChatId.value = room.id
            enteredAt = System.currentTimeMillis()
            loadChatRoom()
            connectChatSocket()
        }
    }

    /**
     * Empties the map and marks the window as complete; callers then load or add the newest logs.
     */
    fun resetChatMessages() {
        chatMessageMap.value = sortedMapOf()
        hasNextPage = false
    }

    /**
     * Fire and forget: callers cannot await the merge. Concurrent calls each retry until their own
     * merge lands, so none drops another's messages.
     */
    fun addNewMessage(messages: List<ChatMessage2>) {
        viewModelScope.launch { AddMessagesToState(messages, this@ChatRoomViewModel)(this) }
    }

    fun connectChatSocket() {
        // Without an assigned room there is nothing to connect to.
        if (chatIdManager.chatIdFlow.value.id == ChatIdCache.DEFAULT_CHAT_ID) return
        chatScopeLaunch(showLoading = false) {
            val socketConnectInfo = chatRepository.getSocketConnectInfo(channel, chatId)
            socketRepository.connectSocket(
                changedSocketStateListener = ::onSocketStateChanged,
                receivedMessageListener = ::onMessageReceived,
                changedModeTypeListener = ::onModeChanged,
                socketConnectInfo = socketConnectInfo,
            )
        }
    }

    fun disconnectChatSocket() {
        socketRepository.disconnectSocket()
    }

    /**
     * postValue can be called from any thread, unlike the value setter used elsewhere.
     */
    private fun onSocketStateChanged(event: SocketEvent) {
        _socketState.postValue(event)
        // Logs written while the socket was down are fetched again on a reconnect.
        if (event is SocketEvent.Connected && event.isReconnect) {
            // Skipped while an older window is shown, so the newest logs are not merged into a
            // range that stops short of them.
            chatScopeLaunch(showLoading = false) { if (!hasNextPage) loadChatRoom() }
        }
    }

    /**
     * The incoming message is marked read and shown first; the read call comes after.
     */
    private fun onMessageReceived(message: ChatMessage2) {
        viewModelScope.launch {
            ScrollToBottomOnNewMessage(this@ChatRoomViewModel, message.copy(isReadMessage = true))(this)
            // A failed read call is ignored, so it cannot cancel this coroutine or disturb the
            // list.
            runCatching { markRead(message.messageId) }
        }
    }

    /**
     * Mode events for other rooms are ignored.
     */
    private fun onModeChanged(state: ChatState) {
        if (state is ChatState.ChatModeState && state.chatId.toInt() == chatId) {
            modeType.value = state.modeType
            inputEnable.value = state.canInput
        }
    }

    /**
     * Disconnects, then clears the socket, then releases the cache entry identified by its
     * createdAt.
     */
    fun clear() {
        socketRepository.disconnectSocket()
        socketRepository.clearSocket()
        chatIdManager.clear(chatIdManager.chatIdFlow.value.createdAt)
    }

    fun clearNotification(notificationManager: NotificationManager) {
        viewModelScope.launch { CancelChatNotifications(notificationManager, this@ChatRoomViewModel)(this) }
    }

    /** Puts date separators (and the unread marker) between the messages, oldest first. */
    fun insertDateMessages(messages: List<ChatMessage2>): List<MessageItem> {
        val result = mutableListOf<MessageItem>()
        // Holds the messages already placed; the unread marker needs all of them to be read.
        val seen = mutableListOf<ChatMessage2>()
        messages.forEachIndexed { index, message ->
            val previous = messages.getOrNull(index - 1)
            val next = messages.getOrNull(index + 1)
            // The first message always gets a separator; after that, one is added wherever
            // isNeedDateMessage reports a break between neighbours.
            if (previous == null || isNeedDateMessage(previous, message)) {
                result.add(MessageItem.DateMessage(message.messageDate))
            }
            // isNeedReadMessage gets the messages from here to the end plus the items built so
            // far.
            if (isNeedReadMessage(messages.subList(index, messages.size).toMutableList(), result, message) &&
                seen.all { it.isReadMessage }
            ) {
                result.add(MessageItem.ReadMessage)
            }
            // A message starts a new group unless the previous one has the same sender type and
            // user id and no date separator was just added.
            val sameSenderAsPrevious = previous != null && previous.messageSenderType == message.messageSenderType &&
                previous.senderInfo?.userId == message.senderInfo?.userId && result.last() !is MessageItem.DateMessage
            // Times are compared by minute buckets (epoch ms / 60,000), and only the sender type
            // is checked. Messages at 10:00:10 and 10:00:50 share a bucket, so the first hides its
            // time; a pair at 10:00:50 and 10:01:05 does not.
            val sameMinuteAsNext = next != null && next.messageSenderType == message.messageSenderType &&
                next.messageDate.time / 60_000 == message.messageDate.time / 60_000
            result.add(message.copy(isRootMessage = !sameSenderAsPrevious, needDisplayTime = !sameMinuteAsNext))
            seen.add(message)
        }
        return result
    }

    /**
     * The position indexes the newest-first list; separators, markers and positions outside the
     * list leave the label unchanged.
     */
    fun updateDateLabel(position: Int) {
        val item = chatMessageState.value.getOrNull(position) as? ChatMessage2 ?: return
        _currentMessageDate.postValue(SimpleDateFormat("yyyy년 M월 d일 E요일", Locale.KOREA).format(item.messageDate))
    }

    fun setShowScrollDate(show: Boolean) {
        _showScrollDate.value = show
    }

    fun setLastVisiblePosition(position: Int) {
        chatScopeLaunch(showLoading = false) { ScrollPositionAction(position, this@ChatRoomViewModel)(this) }
    }

    /**
     * For example, canScrollUp true and canScrollDown false give BOTTOM; a list that cannot scroll
     * either way gives NONE.
     */
    fun setScrollState(canScrollUp: Boolean, canScrollDown: Boolean) {
        chatRoomScrollState.value = when {
            !canScrollUp && !canScrollDown -> ChatScrollState.NONE
            !canScrollDown -> ChatScrollState.BOTTOM
            !canScrollUp -> ChatScrollState.TOP
            else -> ChatScrollState.MIDDLE
        }
    }

    /**
     * trySend on a conflated channel does not suspend; it replaces any request not yet read.
     */
    fun setScrollPositionBottom() {
        _scrollToBottom.trySend(Unit)
    }

    /** Goes to the newest message, fetching it first when the list stops before it. */
    fun scrollToBottomMessage() {
        chatScopeLaunch(showLoading = false) {
            // A partial window is replaced by the newest logs before the scroll, since the newest
            // message is not loaded.
            if (hasNewerLog()) {
                resetChatMessages()
                loadChatRoom()
            }
            chatBotEvents.emit(ChatBotEvent.Idle)
            setScrollPositionBottom()
        }
    }

    fun clearLoadingByScroll() {
        isLoadingByScroll = false
    }

    fun clearScrollTarget() {
        suspendScrollTarget = null
    }

    /** Loads the page of logs before the oldest one shown. */
    fun getPrevChatMessage() {
        // The first value of the sorted map is the smallest log id; with an empty map nothing is
        // requested.
        val oldest = chatMessageMap.value.values.firstOrNull() ?: return
        loadPage { chatRepository.getPreviousMessages(channel, chatId, oldest.messageId) }
    }

    /** Loads the page of logs after the newest one shown, while newer logs exist. */
    fun getNextChatMessage() {
        if (!hasNextPage) return
        // The largest log id shown is the anchor for the next page.
        val newest = chatMessageMap.value.values.lastOrNull() ?: return
        loadPage {
            // An empty page means the newest log is reached, so the window counts as complete
            // again.
            chatRepository.getNextMessages(channel, chatId, newest.messageId).also { if (it.isEmpty()) hasNextPage = false }
        }
    }

    /**
     * Paged logs are marked read, so they never add an unread marker.
     */
    private fun loadPage(fetch: suspend () -> List<ChatMessage2>) {
        if (isPaging) return
        isPaging = true
        chatScopeLaunch(showLoading = false) {
            // If fetch throws, the finally block still clears isPaging and the exception leaves
            // the launched block.
            val page = try {
                fetch().map { it.copy(isReadMessage = true) }
            } finally {
                isPaging = false
            }
            if (page.isNotEmpty()) {
                // The flag is set before the merge so the screen can keep its place. Here the
                // merge is awaited, unlike in addNewMessage.
                isLoadingByScroll = true
                AddMessagesToState(page, this@ChatRoomViewModel)(this)
            }
        }
    }

    /** Shows the message a reply answers, loading the logs around it when it is not shown. */
    fun moveToReplyMessage(replyLogId: String, messageId: String) {
        // Remembers the message the user came from, so clickReturnToReplyMessage can jump back to
        // it.
        _replyMessageId.value = messageId
        moveToMessage(replyLogId)
    }

    fun clickReturnToReplyMessage() {
        // Clears the remembered id before jumping, so a second click does nothing.
        val messageId = _replyMessageId.value ?: return
        _replyMessageId.value = null
        moveToMessage(messageId)
    }

    /**
     * A log already in the map is scrolled to at once. Otherwise the logs around it are loaded,
     * and the target is kept in suspendScrollTarget for the screen to use once the new list is
     * shown.
     */
    private fun moveToMessage(logId: String) {
        chatScopeLaunch {
            val target = ScrollToItem(logId, middle = true)
            if (chatMessageMap.value.containsKey(logId)) {
                _scrollToTarget.send(target)
            } else {
                val around = chatRepository.getAroundChatMessage(channel, chatId, logId).map { it.copy(isReadMessage = true) }
                if (around.isEmpty()) return@chatScopeLaunch
                suspendScrollTarget = target
                // The map is replaced, not merged, so the previous window is dropped and the list
                // shows only this range.
                chatMessageMap.value = around.associateBy { it.messageId }.toSortedMap()
                // Set even if the range reaches the newest log; the next empty page from
                // getNextChatMessage clears it.
                hasNextPage = true
            }
            _shakeChatMessageId.value = Event(logId)
        }
    }

    fun clearReplyMessageId() {
        _replyMessageId.value = null
    }

    fun turnOffReplyMode() {
        _replyState.value = null
    }

    fun onInputTextChange(text: String) {
        if (text.isNotEmpty() && isScrollBottom()) setScrollPositionBottom()
    }

    fun onInputFocusChange(hasFocus: Boolean) {
        if (hasFocus && isScrollBottom()) setScrollPositionBottom()
    }

    fun setLastInputMessage(text: String?) {
        chatScopeLaunch(showLoading = false) { SetLastInputMessageAction(text, this@ChatRoomViewModel)(this) }
    }

    /**
     * The default reply is taken from the reply state at call time; text that is empty or only
     * whitespace is ignored.
     */
    fun sendMessage(text: String, replyInfo: ReplyMessageInfo? = _replyState.value) {
        if (text.isBlank()) return
        chatScopeLaunch(showLoading = false) { SendMessageAction(text, this@ChatRoomViewModel, replyInfo)(this) }
    }

    fun retrySendFailedMessage(message: ChatMessage2) {
        chatScopeLaunch(showLoading = false) { ResendFailedMessage(message, this@ChatRoomViewModel)(this) }
    }

    fun deleteFailedMessage(message: ChatMessage2) {
        chatScopeLaunch(showLoading = false) { deleteFailedMessageUseCase(message.messageId.toInt()) }
    }

    /** Stores each video as a message being sent and hands them to the upload worker. */
    fun sendVideos(videoUris: List<Uri>) {
        chatScopeLaunch(showLoading = false) {
            val channel = channel
            val chatId = chatId
            // Each video gets a random UUID as its temp id, and the ids keep the order of the
            // uris.
            val tempLogIds = videoUris.map { uri ->
                val tempLogId = UUID.randomUUID().toString()
                saveSendLogUseCase(
                    ChatMessage2(
                        messageId = System.currentTimeMillis().toString(),
                        tempMessageId = tempLogId,
                        messageSenderType = MessageType.MY_VIDEO,
                        messageDate = Date(),
                        chatMessage = appContext.getString(StringResources.video),
                        videoMessageInfo = VideoMessageInfo(videoUri = uri),
                        logType = LogType.VIDEO,
                    ),
                    channel,
                    chatId,
                )
                tempLogId
            }
            setScrollPositionBottom()
            // The worker data is built only after every video is saved, and it carries all the
            // temp ids together.
            _sendVideoWorkerData.value = Event(SendVideoWorker.workData(channel, chatId, tempLogIds))
        }
    }

    fun clickFirstChatbotButton() {
        chatScopeLaunch {
            if (hasNewerLog()) resetChatMessages()
            // The chatbot request is anchored on the room's stored lastLogId.
            val lastLogId = getChatRoomUseCase(channel, chatId).lastLogId.orEmpty()
            addNewMessage(chatRepository.postFirstChatbotMessage(channel, chatId, lastLogId))
            setScrollPositionBottom()
        }
    }

    /**
     * A chatbot button: NEXT asks for the next node, PREVIOUS goes back to the previous one, REPLY
     * turns on reply mode so the typed text answers this node.
     */
    fun clickChatbotButton(logId: String, button: ChatbotNodeButton) {
        // Null when the log is not in the loaded window; then nodeKey and content are passed as
        // null.
        val chatBotMessage = chatMessageMap.value[logId]?.chatBotMessageInfo
        when (button.actionType) {
            // Only switches the input into reply mode; nothing is sent until the user sends text.
            ACTION_REPLY -> _replyState.value = ReplyMessageInfo(
                replyLogId = logId,
                replyLogMsg = button.text,
                extraInfo = button.extraInfo,
                content = chatBotMessage?.content,
            )
            // The log id, parsed as a number, is the node id for both chatbot requests.
            ACTION_PREVIOUS -> chatScopeLaunch {
                SendMessageWithExtraInfo(this@ChatRoomViewModel, button.text, logId.toInt(), chatBotMessage?.nodeKey, button)()
            }
            else -> chatScopeLaunch {
                SendTextMessage(this@ChatRoomViewModel, button.text, logId.toInt(), chatBotMessage?.nodeKey, button)()
            }
        }
    }

    /**
     * Forward request: the workflow is the button's key, the target group is the chatbot log's id,
     * and the option is the button's extraInfo.
     */
    suspend fun getNextChatbotMessageUseCase(
        message: String,
        nodeId: Int,
        nodeKey: String?,
        button: ChatbotNodeButton,
    ): List<ChatMessage2> = chatRepository.postNextChatbotMessage(
        channel = channel,
        chatId = chatId,
        lastLogId = getChatRoomUseCase(channel, chatId).lastLogId.orEmpty(),
        workflowId = button.key,
        targetGroupId = chatbotLogId(nodeId),
        optionId = button.extraInfo.orEmpty(),
    )

    /**
     * Backward request: the chatbot log's id is the workflow, and extraInfo names the group to
     * return to.
     */
    suspend fun sendExtraInfoUseCase(
        message: String,
        nodeId: Int,
        nodeKey: String?,
        extraInfo: String?,
    ): List<ChatMessage2> = chatRepository.postPreviousChatbotMessage(
        channel = channel,
        chatId = chatId,
        lastLogId = getChatRoomUseCase(channel, chatId).lastLogId.orEmpty(),
        workflowId = chatbotLogId(nodeId),
        targetGroupId = extraInfo.orEmpty(),
    )

    /** Log ids are fixed-width numbers; the chatbot calls get the chatbot log's id back in that form. */
    private fun chatbotLogId(nodeId: Int): String =
        chatMessageMap.value.keys.firstOrNull { it.toIntOrNull() == nodeId } ?: nodeId.toString()

    /** A card button opens what its push data points to. */
    fun clickCTalkButton(logId: String, button: CTalkButton) {
        // A button without push data does nothing; if the buffer is full, the push data is
        // dropped.
        button.pushData?.let { _handlePushData.trySend(it) }
    }

    /**
     * Position in the newest-first list; separators, markers and positions outside the list give
     * no text.
     */
    fun getCopiedText(position: Int): String =
        (chatMessageState.value.getOrNull(position) as? ChatMessage2)?.chatMessage.orEmpty()

    fun trackEnterChatroom(chatId: Int) {
        AnalyticsManager.addEvent("채팅방_입장", "chatId", chatId)
    }

    fun trackStayTime() {
        if (enteredAt == 0L) return
        // Whole seconds by integer division: 95,400 ms since entering records 95.
        AnalyticsManager.addEvent("채팅방_체류시간", "seconds", (System.currentTimeMillis() - enteredAt) / 1000)
    }

    /**
     * clickChatbotButton compares button action types with these values; any other type takes the
     * next-node path.
     */
    companion object {
        const val EXTRA_CHAT_ID = "EXTRA_CHAT_ID"
        const val ACTION_REPLY = "REPLY"
        const val ACTION_PREVIOUS = "PREVIOUS"
    }
}
