/*
 * Models the notification center screen's user actions as a sealed class, so an exhaustive when
 * needs no else branch.
 */
package kr.co.prinovo.user.presentation.view.main.notificationcenter

import kr.co.prinovo.common.api.commonmodel.PushData
import notification.model.NotificationCenterItem

sealed class NotificationCenterAction {
    data class ClickItem(val notificationCenterItem: NotificationCenterItem, val position: Int) : NotificationCenterAction()
    data class ClickHistoryExpand(val notificationCenterItem: NotificationCenterItem) : NotificationCenterAction()
    /**
     * Carries push data rather than a notification item, unlike the other three cases.
     */
    data class ClickHistoryThread(val pushData: PushData) : NotificationCenterAction()
    data class ClickVersionUpdate(
        val notificationCenterItem: NotificationCenterItem,
        val position: Int
    ) : NotificationCenterAction()
}
