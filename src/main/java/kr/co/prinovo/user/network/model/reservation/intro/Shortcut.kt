/*
 * Gson model for a shortcut shown as an icon and title, with an optional badge and PushData.
 */
package kr.co.prinovo.user.network.model.reservation.intro

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.PushData

data class Shortcut(
    @SerializedName("iconUrl")
    val iconUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("imageBadge")
    val imageBadge: ImageBadge? = null,
    @SerializedName("pushData")
    val pushData: PushData? = null
)
