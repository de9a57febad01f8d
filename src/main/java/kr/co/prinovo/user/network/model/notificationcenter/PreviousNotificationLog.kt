/*
 * Gson model of an earlier message in a notification's thread, with a date label and an optional
 * button.
 */
package kr.co.prinovo.user.network.model.notificationcenter

import com.google.gson.annotations.SerializedName

data class PreviousNotificationLog(
    @SerializedName("message") val message: String,
    @SerializedName("dateLabel") val dateLabel: String,
    @SerializedName("button") val button: NotificationPushDataButton?,
)
