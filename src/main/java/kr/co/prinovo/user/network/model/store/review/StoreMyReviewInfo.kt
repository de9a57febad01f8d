/*
 * Gson model of the user's review summary: a count, a nullable notice popup and a tooltip flag.
 */
package kr.co.prinovo.user.network.model.store.review

import com.google.gson.annotations.SerializedName

data class StoreMyReviewInfo(
    @SerializedName("count")
    val reviewCount: Int,

    @SerializedName("popup")
    val popup: StoreMyPageNoticePopUp?,

    @SerializedName("tooltipYn")
    val reviewTooltipYn: Boolean,
)
