/*
 * Maps Gson notification logs to NotificationCenterItem values by copying each field. The list
 * version applies the single-log mapping to each element and keeps the order. JvmName makes Java
 * callers see these functions under NotificationListResponseKt.
 */
@file:JvmName("NotificationListResponseKt")

package kr.co.prinovo.user.network.model.notificationcenter

import notification.model.NotificationCenterItem

fun List<NotificationLog>.mapperNotificationCenterItem(): List<NotificationCenterItem> {
    return this.map { it.mapperNotificationCenterItem() }
}

/**
 * titleColor comes from the JSON color key, and previousNotificationLogList is passed as
 * historyThreadLogs without conversion, so a null list stays null.
 */
fun NotificationLog.mapperNotificationCenterItem(): NotificationCenterItem {
    return NotificationCenterItem(
        id = id,
        type = type,
        timeLabel = timeLabel,
        title = title,
        titleColor = titleColor,
        message = message,
        subMessage = subMessage,
        isRead = isRead,
        historyThreadLogs = previousNotificationLogList,
        iconUrl = iconUrl,
        imageUrl = imageUrl,
        pushData = pushData,
        button = button

    )
}
