/*
 * Requests showing or dismissing a coupon dialog for a display.
 */
package kr.co.prinovo.user.presentation.view.store.detail

import kr.co.prinovo.user.network.model.store.detail.DisplayCouponCampaigns

sealed interface CouponEvent {
    /**
     * Campaigns are non-null here, so a dialog can't be requested without them.
     */
    data class ShowDialog(
        val couponCampaigns: DisplayCouponCampaigns,
        val displayId: Long
    ) : CouponEvent
    data object Dismiss : CouponEvent
}
