/*
 * Gson model of a notification button, holding its label text and the push data it carries.
 */
package kr.co.prinovo.user.network.model.notificationcenter

import com.google.gson.annotations.SerializedName

import kr.co.prinovo.common.api.commonmodel.PushData

data class NotificationPushDataButton(
        @SerializedName("text") val text: String,
        @SerializedName("pushData") val pushData: PushData,
)
