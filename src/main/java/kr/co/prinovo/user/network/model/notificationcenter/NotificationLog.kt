/*
 * Gson model of one notification log entry. Its JSON keys map onto properties, with color becoming
 * titleColor and readYn becoming isRead. mapperNotificationCenterItem turns it into a
 * NotificationCenterItem, copying each property across.
 */
package kr.co.prinovo.user.network.model.notificationcenter

import com.google.gson.annotations.SerializedName

import kr.co.prinovo.common.api.commonmodel.PushData

import notification.model.NotificationType

/**
 * Only subMessage, imageUrl, previousNotificationLogList and button are declared nullable. Gson
 * sets fields reflectively, so a key missing from the JSON can still leave a non-null property
 * null.
 */
data class NotificationLog(
        @SerializedName("id") val id: String,
        @SerializedName("type") val type: NotificationType,
        @SerializedName("timeLabel") val timeLabel: String,
        @SerializedName("title") val title: String,
        @SerializedName("message") val message: String,
        @SerializedName("subMessage") val subMessage: String?,
        @SerializedName("iconUrl") val iconUrl: String,
        @SerializedName("color") val titleColor: String,
        @SerializedName("imageUrl") val imageUrl: String?,
        @SerializedName("pushData") val pushData: PushData,
        @SerializedName("readYn") val isRead: Boolean,
        @SerializedName("previousNotificationLogList") val previousNotificationLogList: List<PreviousNotificationLog>?,
        @SerializedName("button") val button: NotificationPushDataButton?,
)
