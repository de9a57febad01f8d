/*
 * Gson model holding a work-time description and an optional badge image URL.
 */
package kr.co.prinovo.user.network.model.reservation.intro

import com.google.gson.annotations.SerializedName

data class HoodBox(
    @SerializedName("workTimeDescription") val workTimeDescription: String,
    @SerializedName("imageBadgeUrl") val imageBadgeUrl: String?,
)
