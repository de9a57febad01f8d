/*
 * Gson model for an alert. The title and OK text are required, the message and OK push data may be
 * null, and a flag marks it cancelable.
 */
package kr.co.prinovo.common.api.commonmodel

import com.google.gson.annotations.SerializedName

data class Alert(
    @SerializedName("cancelable_yn")
    val cancelableYn: Boolean,
    @SerializedName("title")
    val title: String,
    @SerializedName("message")
    val message: String?,
    @SerializedName("ok_text")
    val okText: String,
    @SerializedName("ok_push_data")
    val okPushData: PushData?
)
