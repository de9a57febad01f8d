package kr.co.prinovo.user.network.model.coupon

import X6.c_2
import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * subTitle, tag and pushData may be null; every other field is declared non-null.
 */
data class MenuCoupon(
    @c_2("category")
    val category: String,
    @c_2("subTitle")
    val subTitle: String?,
    @c_2("title")
    val title: String,
    @c_2("tag")
    val tag: String?,
    @c_2("descriptions")
    val descriptions: List<String>,
    @c_2("available")
    val available: Boolean,
    @c_2("pushData")
    val pushData: PushData?,
    @c_2("campaignId")
    val campaignId: Int,
)
