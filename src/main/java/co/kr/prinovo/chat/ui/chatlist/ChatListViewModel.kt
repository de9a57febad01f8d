/*
 * Runs the chat list screen as a reducer over submitted actions. Actions sent through
 * submitViewModelAction pass through a rendezvous channel, are folded by reduceState into
 * ChatListState, and are then merged with the latest failed-message list before being exposed as
 * an eagerly started StateFlow. Refresh actions feed a debounced trigger that reloads the list,
 * and click actions become one-off events on a buffered channel. Banners are requested once, at
 * construction.
 */
package co.kr.prinovo.chat.ui.chatlist

import androidx.lifecycle.viewModelScope
import app.common.runSuspendCatching
import chat.GetChatListBannersUseCase
import chat.GetChatListUseCase
import chat.message.GetLastFailedMessageListUseCase
import chat.ui.ChatViewModel
import co.kr.prinovo.chat.data.model.table.SendLog
import co.kr.prinovo.chat.ui.chatlist.model.ChatListMapper
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.common.base.handleError
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn

class ChatListViewModel(
    private val getChatListUseCase: GetChatListUseCase,
    private val getChatListBannerUseCase: GetChatListBannersUseCase,
    getLastFailedMessageListUseCase: GetLastFailedMessageListUseCase
) : ChatViewModel() {

    /**
     * Rendezvous channel: each send suspends until the state pipeline receives the action.
     */
    private val actionChannel = Channel<ChatListViewModelAction>()

    /**
     * combine emits only after both sources have emitted, so the initial fold value waits for the
     * first failed-message list; after an error, catch ends the flow and the StateFlow keeps its
     * last value.
     */
    val chatListState: StateFlow<ChatListState> = actionChannel.receiveAsFlow()
        .runningFold(ChatListState(), ::reduceState)
        .combine(getLastFailedMessageListUseCase()) { current, lastFailedMessage ->
            combineLastFailedMessage(current, lastFailedMessage)
        }.catch {
            handleError(it)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = ChatListState()
        )

    /**
     * Holds up to 10 unread events; a further send suspends until the UI collects one.
     */
    private val viewEventChannel = Channel<ChatListEvent>(10)
    val viewEvent = viewEventChannel.receiveAsFlow()

    /**
     * No replay or buffer, so emit suspends until the init collector takes the value.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>()


    init {
        cleaningScopeLaunch(showLoading = false) {
            // debounce collapses bursts (three refreshes within 50 ms cause one load), and
            // collectLatest cancels a load still running when a newer trigger arrives.
            refreshTrigger
                .debounce(100L)
                .collectLatest {
                    loadChatList(isRefresh = true)
                }
        }
        loadBanners()
    }

    // Attaches to each chat the last failed message sent in it, if any.
    private fun combineLastFailedMessage(
        current: ChatListState,
        lastFailedMessage: List<SendLog>
    ): ChatListState {
        return current.copy(
            chatList = current.chatList.toMutableList().map { item ->
                item.copy(
                    message = lastFailedMessage.find {
                        // A match needs both chatId and channel; the first match wins, and without
                        // one the item's message becomes null.
                        it.chatId == item.chatId && it.channelName == item.channel
                    }?.message,
                )
            }.toImmutableList()
        )
    }

    private fun loadBanners() = cleaningScopeLaunch(showLoading = true) {
        val banners = getChatListBannerUseCase().banners
        submitViewModelAction(ChatListViewModelAction.FetchChatListBanner(banners))
    }

    /**
     * The loading indicator is shown only for the first load, not for pull-to-refresh.
     */
    internal fun loadChatList(isRefresh: Boolean) = cleaningScopeLaunch(showLoading = !isRefresh) {
        val chatListResult = runSuspendCatching { getChatListUseCase() }

        if(chatListResult.isSuccess) {
            val chatList = chatListResult.getOrThrow().map {
                ChatListMapper.mapperToChatListItemState(it)
            }
            submitViewModelAction(ChatListViewModelAction.FetchChatList(chatList))
        }

        // On failure no action is submitted, so the current list stays as it is.
        chatListResult.exceptionOrNull()?.let { handleError(it) }
    }

    /**
     * Refresh and click actions return the state unchanged and only cause side effects; emit here
     * holds the fold until the refresh collector accepts it.
     */
    private suspend fun reduceState(
        current: ChatListState,
        action: ChatListViewModelAction
    ) = when (action) {
        is ChatListViewModelAction.FetchChatList -> {
            current.copy(chatList = action.chatList.toImmutableList())
        }

        is ChatListViewModelAction.FetchChatListBanner -> {
            current.copy(
                bannerList = action.bannerList.map {
                    ChatListMapper.mapperToChatListBannerState(it)
                }.toImmutableList()
            )
        }

        is ChatListViewModelAction.RefreshChatList -> {
            refreshTrigger.emit(Unit)
            current
        }

        is ChatListViewModelAction.ChatListItemClicked -> {
            action.chatListItem.let { sendViewEvent(ChatListEvent.MoveToChatRoom(it.chatId, it.channel)) }
            current
        }

        is ChatListViewModelAction.BannerClicked -> {
            // Banners without pushData produce no event.
            action.banner.pushData?.let { sendViewEvent(ChatListEvent.HandlePushData(it)) }
            current
        }
    }

    private fun sendViewEvent(event: ChatListEvent) = cleaningScopeLaunch(showLoading = false) {
        viewEventChannel.send(event)
    }

    /**
     * Each call launches its own coroutine, so the order of actions from separate calls is not
     * guaranteed.
     */
    fun submitViewModelAction(action: ChatListViewModelAction) = cleaningScopeLaunch(showLoading = false) {
        actionChannel.send(action)
    }
}
