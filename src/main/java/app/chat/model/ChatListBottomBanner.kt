/*
 * Describes one chat-list bottom banner parsed by Gson: image, optional push payload, indicator
 * colors as strings, and a delay.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.PushData

data class ChatListBottomBanner(
    @SerializedName("imageUrl")val url:String,
    @SerializedName("pushData")val pushData:PushData?,
    @SerializedName("activeIndicatorColor")val activeIndicatorColor:String,
    @SerializedName("otherIndicatorsColor")val otherIndicatorsColor:String,
    @SerializedName("delay")val delay: Int
)
