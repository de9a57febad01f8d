/*
 * Holds the home tab's state and turns each event into a new state in reduceState. Fetch events
 * start background work and return the state unchanged; that work later submits an Update event
 * whose reduction writes the result, so each fetch is a pair of events. init subscribes to the
 * cached home before asking for a refresh, so refreshed blocks reach the state through that
 * subscription rather than through the fetch. Click events emit one-off actions for the screen
 * and, apart from the notification dot, leave the state as it is.
 */
package kr.co.prinovo.user.presentation.view.main.home

import analytics.AnalyticsManager
import analytics.TrackData
import chat.repository.ChatInfoRepository
import data.notification.NotificationCenterRepository
import home.HomeState
import info.InfoRepository
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import user.home.repository.UserHomeRepository

/**
 * The home tab: its blocks come from the cached home (refreshed from the network), with the
 * notification-center dot, the unread-chat button and the global notice beside them. Taps on a
 * block's item hand its push data to the screen.
 */
class HomeViewModel(
    private val userHomeRepository: UserHomeRepository,
    private val notificationCenterRepository: NotificationCenterRepository,
    private val infoRepository: InfoRepository,
    private val chatInfoRepository: ChatInfoRepository,
) : BaseViewModel<HomeState, HomeEvent, HomeAction>(initialState = HomeState()) {

    /**
     * Running count of unread chats: fetchUnreadCount replaces it with the server's count and
     * addUnreadCount raises it by one; only whether it is above zero reaches the state.
     */
    private var unreadCount = 0

    /** Follows the cached home, then refreshes it and asks for the global notice. */
    fun init() {
        cleaningScopeLaunch(showLoading = false) {
            // collect keeps running in this launched coroutine, so each later change to the cached
            // home replaces the blocks; null blocks become an empty list.
            userHomeRepository.getUserHome().collect {
                submitViewModelAction(HomeEvent.UpdateHomeBlocks(it.blocks.orEmpty()))
            }
        }
        // Sent after the collector is started so the refreshed home reaches the state through it.
        submitViewModelAction(HomeEvent.FetchHomeBlocks())
        submitViewModelAction(HomeEvent.FetchGlobalNotice)
    }

    /**
     * Errors here show no message, and the previous unread flag stays as it was.
     */
    fun fetchUnreadCount() = cleaningScopeLaunch(showLoading = false, showErrorMessage = false) {
        unreadCount = chatInfoRepository.getUnreadCount()
        submitViewModelAction(HomeEvent.UpdateUnreadChatStatus(unreadCount > 0))
    }

    /** A chat message arrived while the tab shows: one more unread. */
    fun addUnreadCount() {
        unreadCount += 1
        submitViewModelAction(HomeEvent.UpdateUnreadChatStatus(true))
    }

    private fun handlePushData(pushData: PushData?) {
        // A null pushData means the item has nowhere to go, so the tap does nothing.
        pushData?.let { emitViewEvent(HomeAction.HandlePushData(it)) }
    }

    override suspend fun reduceState(current: HomeState, action: HomeEvent): HomeState {
        return when (action) {
            is HomeEvent.FetchHomeBlocks -> {
                cleaningScopeLaunch(showLoading = action.showLoading) {
                    // On failure it asks for the error screen and then rethrows, so the failure
                    // still propagates out of the launched block.
                    runCatching { userHomeRepository.refreshUserHome() }
                        .onFailure {
                            // Its reduction shows the error screen only when there are no blocks
                            // yet, so a failed refresh over cached blocks keeps them visible.
                            submitViewModelAction(HomeEvent.ShowErrorEmptyScreen)
                            throw it
                        }
                }
                // The refreshed blocks arrive later through the collector started in init, so the
                // state stays as it is here.
                current
            }

            is HomeEvent.UpdateHomeBlocks -> current.copy(
                blocks = action.userHomeBlocks.toImmutableList(),
                showErrorEmptyScreen = false,
            )

            is HomeEvent.ShowErrorEmptyScreen -> current.copy(showErrorEmptyScreen = current.blocks.isEmpty())

            is HomeEvent.FetchNotificationCenterStatus -> {
                cleaningScopeLaunch(showLoading = false, showErrorMessage = false) {
                    val status = notificationCenterRepository.getNotificationCenterStatus()
                    // isNew becomes the notification-center dot.
                    submitViewModelAction(HomeEvent.UpdateNotificationCenterStatus(status.isNew))
                }
                current
            }

            is HomeEvent.UpdateNotificationCenterStatus -> current.copy(hasUnreadNotification = action.isNew)

            is HomeEvent.UpdateUnreadChatStatus -> current.copy(hasUnreadChat = action.hasUnreadChat)

            is HomeEvent.FetchGlobalNotice -> {
                cleaningScopeLaunch(showLoading = false, showErrorMessage = false) {
                    // A null notice leaves the state alone; a notice whose message is blank is
                    // stored, but its banner stays hidden.
                    infoRepository.getGlobalNotice()?.let {
                        submitViewModelAction(HomeEvent.UpdateGlobalNotice(it))
                    }
                }
                current
            }

            is HomeEvent.UpdateGlobalNotice -> current.copy(
                globalNotice = action.globalNotice,
                showGlobalNotice = !action.globalNotice.noticeMessage.isNullOrBlank(),
            )

            is HomeEvent.DismissGlobalNotice -> current.copy(showGlobalNotice = false)

            is HomeEvent.SetHomeBannerAutoScroll -> current.copy(enableHomeBannerAutoScroll = action.enable)

            is HomeEvent.ScrollToTop -> {
                emitViewEvent(HomeAction.ScrollToTop)
                current
            }

            is HomeEvent.ClickNotificationCenter -> {
                emitViewEvent(HomeAction.MoveToNotificationCenter)
                // Opening the notification center clears the dot at once, without waiting for a
                // new status.
                current.copy(hasUnreadNotification = false)
            }

            is HomeEvent.ClickChat -> {
                emitViewEvent(HomeAction.MoveToChatList)
                current
            }

            is HomeEvent.ClickBannerMore -> {
                emitViewEvent(HomeAction.MoveToBannerMore)
                current
            }

            is HomeEvent.ClickBanner -> current.also { handlePushData(action.banner.pushData) }
            is HomeEvent.ClickShortcut -> current.also { handlePushData(action.shortcut.pushData) }
            is HomeEvent.ClickLargeTile -> current.also { handlePushData(action.largeTile.pushData) }
            is HomeEvent.ClickNewsBoardHeader -> current.also { handlePushData(action.newsHeader.pushData) }
            is HomeEvent.ClickNewsBoardContent -> current.also { handlePushData(action.boardContent.pushData) }
            is HomeEvent.ClickNewsNotice -> current.also { handlePushData(action.newsNotice.pushData) }

            is HomeEvent.ScrollThresholdChanged -> current

            is HomeEvent.LogViewPage -> {
                // Logged on each LogViewPage event, with no change to the state.
                AnalyticsManager.addEvent(TrackData("view_page_home", "home"))
                current
            }
        }
    }
}
