/*
 * Gson model for the kitchen intro data, nesting a HoodBox and a list of warning strings.
 */
package kr.co.prinovo.user.network.model.reservation.intro

import com.google.gson.annotations.SerializedName

/**
 * Only imageBadgeUrl may be null; every other property is declared non-null.
 */
data class KitchenIntro(
    @SerializedName("title") val title: String,
    @SerializedName("subTitle") val subTitle: String,
    @SerializedName("bgImgUrl") val bgImgUrl: String,
    @SerializedName("serviceTitle") val serviceTitle: String,
    @SerializedName("hoodBox") val hoodBox: HoodBox,
    @SerializedName("warningContents") val warningContents: List<String>,
    @SerializedName("serviceCoverageUrl") val serviceCoverageUrl: String,
    @SerializedName("imageBadgeUrl") val imageBadgeUrl: String?,
)
