/*
 * Gson model pairing a display title with a CallType period and an optional image badge.
 */
package kr.co.prinovo.user.network.model.reservation.intro

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.CallType

data class ServicePeriodType(
    @SerializedName("title")
    val title: String,
    @SerializedName("period")
    val period: CallType,
    @SerializedName("imageBadge")
    val imageBadge: ImageBadge?
)
