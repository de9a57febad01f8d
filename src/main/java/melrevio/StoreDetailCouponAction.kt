/*
 * The actions a store coupon detail sheet sends to its view model. Some come from the screen, such
 * as clicks and resume. Others are submitted by the view model itself to chain steps of the
 * download flow.
 */
package melrevio

import kr.co.prinovo.user.network.model.store.detail.DisplayCouponCampaign
import kr.co.prinovo.user.network.model.store.detail.DisplayCouponCampaigns

sealed interface StoreDetailCouponAction {
    data class Init(
        val couponCampaigns: DisplayCouponCampaigns,
        val displayId: Long,
    ) : StoreDetailCouponAction
    data object ClickAllCouponDownload : StoreDetailCouponAction
    data class ClickCouponDownload(val couponCampaign: DisplayCouponCampaign) : StoreDetailCouponAction
    data class UpdateDownloadCouponCampaigns(val downloadedCouponCampaigns: List<DisplayCouponCampaign>) : StoreDetailCouponAction
    /**
     * Submitted after downloaded campaigns are marked, to decide between a snackbar and closing
     * the sheet.
     */
    data object CheckRemainDownloadableCoupon : StoreDetailCouponAction
    data object OnScreenResumed : StoreDetailCouponAction
}
