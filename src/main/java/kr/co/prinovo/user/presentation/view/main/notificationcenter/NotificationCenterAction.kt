package kr.co.prinovo.user.presentation.view.main.notificationcenter

import kr.co.prinovo.common.api.commonmodel.PushData
import notification.model.NotificationCenterItem

/**
 * Sealed, so a when expression over these actions can be exhaustive, and any new subclass must be
 * handled there before it compiles.
 */
sealed class NotificationCenterAction {
    data class ClickNotificationCenterItem(val notificationCenterItem: NotificationCenterItem, val position: Int) : NotificationCenterAction()
    data class ClickNotificationCenterHistoryExpand(val notificationCenterItem: NotificationCenterItem) : NotificationCenterAction()
    data class ClickNotificationCenterHistoryThread(val pushData: PushData) : NotificationCenterAction()
    data class ClickVersionUpdateRequest(
        val notificationCenterItem: NotificationCenterItem,
        val position: Int
    ) : NotificationCenterAction()
}
