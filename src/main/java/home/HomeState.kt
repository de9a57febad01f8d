/*
 * Immutable UI state for the home screen: displayed blocks, error-screen flag, unread notification
 * and chat flags, the global notice and whether the banner auto-scrolls.
 */
package home

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.GlobalNotice

data class HomeState(
    val showErrorEmptyScreen: Boolean = false,     // 에러 상태 확인

    val blocks: ImmutableList<Any> = persistentListOf(),
    val hasUnreadNotification: Boolean = false,
    val showGlobalNotice: Boolean = false,
    val globalNotice: GlobalNotice? = null,
    val hasUnreadChat: Boolean = false,      // 채팅 알림

    val enableHomeBannerAutoScroll: Boolean = true, // HomeBannerAutoScrollEnabled

)
