/*
 * Gson-mapped menu coupon entry, which MenuCouponResponseKt copies field by field, in order, into
 * MyCouponUi.
 */
package kr.co.prinovo.user.network.model.coupon

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * Only subTitle, tag and pushData are nullable; Gson can still leave a non-null field null if its
 * JSON key is missing.
 */
data class MenuCoupon(
    @SerializedName("category")
    val category: String,
    @SerializedName("subTitle")
    val subTitle: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("tag")
    val tag: String?,
    @SerializedName("descriptions")
    val descriptions: List<String>,
    @SerializedName("available")
    val available: Boolean,
    @SerializedName("pushData")
    val pushData: PushData?,
    @SerializedName("campaignId")
    val campaignId: Int,
)
