/*
 * Gson model of the notification center status, holding the newNotificationYn flag as isNew.
 */
package kr.co.prinovo.user.network.model.notificationcenter

import com.google.gson.annotations.SerializedName

data class NotificationCenterStatusResponse(
    @SerializedName("newNotificationYn") val isNew: Boolean,
)
