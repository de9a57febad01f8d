/*
 * Holds display fields for one coupon entry, with its descriptions kept in an immutable list.
 */
package app.coupon.model

import kotlinx.collections.immutable.ImmutableList
import kr.co.prinovo.common.api.commonmodel.PushData

data class MyCouponUi(
    val category: String,
    val subTitle: String?,
    val title: String,
    val tag: String?,
    val descriptions: ImmutableList<String>,
    val available: Boolean,
    val pushData: PushData?,
    val campaignId: Int,
)
