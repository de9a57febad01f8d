/*
 * Runs the store coupon detail sheet as a reducer, where each action turns the current state into
 * the next one. Side work such as analytics, coupon issuing and view events happens inside the
 * branches. A download click filters the campaigns, and requestCouponIssue calls the repository
 * and then submits UpdateDownloadCouponCampaigns. That step marks those campaigns unavailable and
 * submits CheckRemainDownloadableCoupon, which shows a snackbar or closes the sheet. Init must
 * come first to set displayId and the list. A resume that arrives earlier is held in resumePending
 * and replayed after Init.
 */
package melrevio

import android.content.Context
import analytics.AnalyticsTracker
import analytics.TrackData
import app.res2.StringResources
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.getLogName
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import kr.co.prinovo.user.network.model.store.detail.DisplayCouponCampaign

class StoreDetailCouponViewModel(
    private val context: Context,
    private val storeRepository: StoreRepository,
    private val trackHandler: AnalyticsTracker,
) : BaseViewModel<StoreDetailCouponListState, StoreDetailCouponAction, StoreDetailCouponEffect>(
    initialState = StoreDetailCouponListState()
) {

    /**
     * Becomes true on the first Init and is never reset. OnScreenResumed reads it to decide
     * between logging now and deferring.
     */
    private var initialized = false
    // Set when the screen resumes before Init; the resume is replayed once Init arrives.
    private var resumePending = false
    /**
     * Stays 0 until Init sets it, so any click tracked before Init logs a display_id of 0.
     */
    private var displayId: Long = 0L

    /**
     * Issues all given campaigns in a single repository call, then feeds the result back into the
     * reducer as an action.
     */
    private fun requestCouponIssue(couponCampaigns: List<DisplayCouponCampaign>) = cleaningScopeLaunch {
        // With an empty list there is no request and no update action, so no snackbar or dismiss
        // follows; "download all" with nothing available only logs its click.
        if (couponCampaigns.isEmpty()) return@cleaningScopeLaunch
        // If this call throws, the next line is not reached, so no campaign is marked as
        // downloaded.
        storeRepository.requestDisplayCouponIssue(couponCampaigns.map { it.couponCampaignId })
        submitViewModelAction(StoreDetailCouponAction.UpdateDownloadCouponCampaigns(couponCampaigns))
    }

    /**
     * Builds the coupon_info analytics value: one map per campaign holding its id and type.
     */
    private fun List<DisplayCouponCampaign>.toCouponLogList(): List<Map<String, Any?>>? {
        // An empty list gives null rather than an empty list, so coupon_info is logged as null
        // when there are no campaigns.
        return ifEmpty { null }
            ?.map {
                mapOf(
                    "coupon_id" to it.couponCampaignId,
                    "coupon_type" to it.couponType,
                )
            }
    }

    override suspend fun reduceState(
        current: StoreDetailCouponListState,
        action: StoreDetailCouponAction,
    ): StoreDetailCouponListState = when (action) {
        is StoreDetailCouponAction.Init -> {
            // Stored outside the state object because the tracking events in later branches read
            // it.
            displayId = action.displayId
            initialized = true
            // Replays a resume that arrived before Init, so the sheet-view event is logged once,
            // with displayId and campaigns now set. Several early resumes still lead to only one
            // replay.
            if (resumePending) {
                resumePending = false
                submitViewModelAction(StoreDetailCouponAction.OnScreenResumed)
            }
            // isAllCouponDownloaded is true when no campaign is available, which includes an empty
            // campaign list.
            current.copy(
                couponCampaigns = action.couponCampaigns.couponCampaigns.toImmutableList(),
                isAllCouponDownloaded = action.couponCampaigns.couponCampaigns.none { it.availableYn },
            )
        }

        StoreDetailCouponAction.ClickAllCouponDownload -> {
            trackHandler.addTrackEvent(
                TrackData(
                    eventName = "click_btn_getAllCoupon",
                    eventParam = mapOf(
                        "page_name" to "couponDetail",
                        "business_type" to BusinessType.STORE.getLogName(),
                    )
                )
            )
            // Only campaigns still marked available are requested. Already downloaded ones are
            // skipped.
            val couponCampaigns = current.couponCampaigns.filter { it.availableYn }
            requestCouponIssue(couponCampaigns)
            // The state is unchanged here. The campaigns are only marked after the issue request
            // returns, through UpdateDownloadCouponCampaigns.
            current
        }

        is StoreDetailCouponAction.ClickCouponDownload -> {
            trackHandler.addTrackEvent(
                TrackData(
                    eventName = "click_btn_get",
                    eventParam = mapOf(
                        "page_name" to "couponDetail",
                        "display_id" to displayId,
                        "business_type" to BusinessType.STORE.getLogName(),
                        "coupon_info" to listOf(action.couponCampaign).toCouponLogList(),
                        "object_info" to mapOf("name" to "받기아이콘"),
                    )
                )
            )
            requestCouponIssue(listOf(action.couponCampaign))
            current
        }

        is StoreDetailCouponAction.UpdateDownloadCouponCampaigns -> {
            trackHandler.addTrackEvent(
                TrackData(
                    eventName = "coupon_downloaded",
                    eventParam = mapOf(
                        "page_name" to "couponDetail",
                        "business_type" to BusinessType.STORE.getLogName(),
                        "display_id" to displayId,
                        "coupon_info" to action.downloadedCouponCampaigns.toCouponLogList(),
                        "object_info" to mapOf("name" to "쿠폰모두받기"),
                    )
                )
            )
            // Submitted before the new state below is returned, but its branch reads the updated
            // list once the reducer handles it.
            submitViewModelAction(StoreDetailCouponAction.CheckRemainDownloadableCoupon)
            // Campaigns are matched by couponCampaignId. For example, with A and B both available
            // and only A downloaded, A becomes unavailable and B stays available, so the check
            // that follows shows the snackbar.
            current.copy(
                // Downloaded coupons are marked as no longer available.
                couponCampaigns = current.couponCampaigns.map { couponCampaign ->
                    couponCampaign.takeUnless { action.downloadedCouponCampaigns.any { downloadedCoupon ->
                        downloadedCoupon.couponCampaignId == couponCampaign.couponCampaignId }
                    } ?: couponCampaign.copy(availableYn = false)
                }.toImmutableList(),
            )
        }

        StoreDetailCouponAction.CheckRemainDownloadableCoupon -> {
            // If any campaign is still available, a completion snackbar is shown and the sheet
            // stays open. Otherwise the sheet is dismissed.
            if (current.couponCampaigns.any { it.availableYn }) {
                emitViewEvent(
                    StoreDetailCouponEffect.ShowSnackbar(
                        context.getString(StringResources.txt_coupon_download_complete)
                    )
                )
            }
            else {
                // Both events are emitted, Dismiss first and then AllCouponsDownloaded.
                emitViewEvent(StoreDetailCouponEffect.Dismiss)
                emitViewEvent(StoreDetailCouponEffect.AllCouponsDownloaded)
            }
            current
        }

        StoreDetailCouponAction.OnScreenResumed -> {
            // Before Init, nothing is logged and the resume is only remembered, so the event never
            // carries a displayId of 0 or an empty coupon list.
            if (initialized.not()) {
                resumePending = true
            }
            else {
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "view_halfModal_couponDetail",
                        eventParam = mapOf(
                            "page_name" to "couponDetail",
                            "display_id" to displayId,
                            "business_type" to BusinessType.STORE.getLogName(),
                            "coupon_info" to current.couponCampaigns.toCouponLogList(),
                        )
                    )
                )
            }
            current
        }
    }
}
