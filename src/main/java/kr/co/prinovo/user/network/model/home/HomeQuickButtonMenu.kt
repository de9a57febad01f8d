/*
 * One home quick-menu button parsed by Gson, with a title, an image, badges and optional push
 * data.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.PushData

data class HomeQuickButtonMenu(
    @SerializedName("status_text")
    val title: String,
    @SerializedName("image_url")
    val imgUrl: String,
    val newBadgeYn: Boolean = false,
    val revision: Long? = null,
    @SerializedName("status_badge")
    val statusBadge: HomeQuickStatusBadge? = null,
    @SerializedName("push_data")
    val pushData: PushData?,
)
