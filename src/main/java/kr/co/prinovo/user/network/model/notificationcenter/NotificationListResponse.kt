/*
 * Gson model pairing a list of notification logs with a last log id that may be null.
 */
package kr.co.prinovo.user.network.model.notificationcenter

import com.google.gson.annotations.SerializedName

data class NotificationListResponse(
    @SerializedName("notificationLogList") val notificationLogList: List<NotificationLog>,
    @SerializedName("lastNotificationLogId") val lastNotificationLogId: String?,
)
