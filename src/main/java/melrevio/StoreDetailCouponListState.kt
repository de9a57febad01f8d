/*
 * The state of the coupon sheet: the campaigns shown, and whether none of them is still
 * downloadable.
 */
package melrevio

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.store.detail.DisplayCouponCampaign

data class StoreDetailCouponListState(
    val couponCampaigns: ImmutableList<DisplayCouponCampaign> = persistentListOf(),
    val isAllCouponDownloaded: Boolean = false,
)
