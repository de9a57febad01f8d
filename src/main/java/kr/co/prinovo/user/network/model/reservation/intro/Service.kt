/*
 * Holds one Service entry parsed by Gson: a title and icon URL, plus an optional subtitle,
 * ImageBadge and PushData. The subtitle is read from the lowercase key subtitle, not the subTitle
 * key used by the other models.
 */
package kr.co.prinovo.user.network.model.reservation.intro

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.PushData

data class Service(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("subtitle")
    val subtitle: String? = null,
    @field:SerializedName("iconUrl")
    val iconUrl: String,
    @field:SerializedName("imageBadge")
    val imageBadge: ImageBadge? = null,
    @field:SerializedName("pushData")
    val pushData: PushData? = null,
)
