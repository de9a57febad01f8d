/*
 * Drives the discount detail sheet's state and its tracking. Init stores the display id and
 * campaigns, starts a repository fetch whose response returns as an UpdateDiscountInfo action to
 * fill the upper and lower rows, and sets whether coupon download is allowed. The loaded and
 * pendingResume flags hold back resume tracking until Init has run. Tapping coupon download logs
 * an event, then emits dismiss and download events for the parent.
 */
package coupon2

import analytics.AnalyticsTracker
import analytics.TrackData
import kotlinx.coroutines.Job
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.logName
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import kr.co.prinovo.user.network.model.store.detail.DisplayCouponCampaigns

class DiscountDetailViewModel constructor(
    private val storeRepository: StoreRepository,
    private val trackHandler: AnalyticsTracker
) : BaseViewModel<StoreDetailDiscountInfoState, DiscountDetailAction, CouponAction>(StoreDetailDiscountInfoState()) {

    /**
     * Set by Init and sent as display_id in both tracking events; it stays 0 until Init arrives.
     */
    private var displayId: Long = 0L

    // Init 처리 완료 여부
    private var loaded = false

    // Init 전에 OnScreenResumed 가 들어오면 보류했다가 Init 처리 후 다시 submit
    private var pendingResume = false

    /**
     * Kept from Init only to build the coupon_info list for the download click event.
     */
    private var couponCampaigns: DisplayCouponCampaigns? = null

    override suspend fun reduceState(
        currentState: StoreDetailDiscountInfoState,
        action: DiscountDetailAction
    ): StoreDetailDiscountInfoState = when (action) {

        is DiscountDetailAction.Init -> {
            fetchDiscountInfo(action.displayId)
            displayId = action.displayId
            this.couponCampaigns = action.couponCampaigns
            // Once true, later OnScreenResumed actions are tracked right away instead of being
            // deferred.
            loaded = true

            // 보류된 resume 처리
            if (pendingResume) {
                pendingResume = false
                // Resubmitted so the deferred resume is reduced again, now with loaded set, and
                // logged with the display id from this Init.
                submitViewModelAction(DiscountDetailAction.OnScreenResumed)
            }

            currentState.copy(
                couponDownloadEnabled = action.couponDownloadEnabled
            )
        }

        is DiscountDetailAction.UpdateDiscountInfo -> {
            // Only the rows are replaced, so couponDownloadEnabled from Init carries over through
            // copy.
            currentState.copy(
                upperRows = action.discountInfoResponse.upperRows,
                lowerRows = action.discountInfoResponse.lowerRows,
            )
        }

        is DiscountDetailAction.ClickCouponDownload -> {
            trackHandler.addTrackEvent(
                TrackData(
                    "click_btn_getCoupon",
                    mapOf(
                        "page_name" to "discountDetail",
                        "business_type" to BusinessType.STORE.logName,
                        "display_id" to displayId,
                        "coupon_info" to buildCouponInfo(),
                        "object_info" to mapOf("name" to "쿠폰받기")
                    )
                )
            )
            // 부모로 시트 닫기 + 쿠폰 다운로드 이벤트 전달
            emitViewEvent(CouponAction.DismissAction.INSTANCE)
            // Dismiss is emitted before download, and the state is returned unchanged.
            emitViewEvent(CouponAction.DownloadCouponAction.INSTANCE)
            currentState
        }

        is DiscountDetailAction.OnScreenResumed -> {
            // A resume before Init only sets the flag, so several early resumes still lead to a
            // single resubmission after Init.
            if (!loaded) {
                pendingResume = true
                currentState
            } else {
                trackHandler.addTrackEvent(
                    TrackData(
                        "view_halfModal_discountDetail",
                        mapOf(
                            "page_name" to "discountDetail",
                            "business_type" to BusinessType.STORE.logName,
                            "display_id" to displayId
                        )
                    )
                )
                currentState
            }
        }
    }

    /**
     * Returns null when there are no campaigns or the list is empty, otherwise one map per
     * campaign; for example, two campaigns give two maps, each with coupon_id and coupon_type.
     */
    private fun buildCouponInfo(): List<Map<String, Any?>>? {
        val list = this.couponCampaigns?.couponCampaigns
        list?.let {
            if (it.isEmpty())
                return null
        }
        return list?.map {
            mapOf(
                "coupon_id" to it.couponCampaignId,
                "coupon_type" to it.couponType
            )
        }
    }

    /**
     * The response comes back as an UpdateDiscountInfo action instead of changing state here, so
     * every state change passes through reduceState.
     */
    private fun fetchDiscountInfo(displayId: Long): Job = cleaningScopeLaunch {
        val response = storeRepository.getDisplayDiscountInfo(displayId)
        submitViewModelAction(
            DiscountDetailAction.UpdateDiscountInfo(response)
        )
    }
}
