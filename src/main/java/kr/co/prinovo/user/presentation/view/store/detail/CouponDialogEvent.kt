/*
 * Models a coupon dialog as either shown for a display with its data, or dismissed.
 */
package kr.co.prinovo.user.presentation.view.store.detail

import kr.co.prinovo.user.network.model.store.detail.DisplayCouponCampaigns

sealed interface CouponDialogEvent {
    /**
     * Unlike CouponEvent.ShowDialog, the campaigns may be null here, and a download flag travels
     * along.
     */
    data class ShowDialog(
        val displayId: Long,
        val couponDownloadEnabled: Boolean,
        val couponCampaigns: DisplayCouponCampaigns?
    ) : CouponDialogEvent
    data object Dismiss : CouponDialogEvent
}
