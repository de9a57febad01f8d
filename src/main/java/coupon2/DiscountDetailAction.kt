package coupon2

import kr.co.prinovo.user.network.model.store.detail.DisplayCouponCampaigns
import kr.co.prinovo.user.network.model.store.detail.DisplayDiscountInfoResponse

/**
 * Init must come before OnScreenResumed for the view event to be logged; a resume that arrives
 * earlier is held until Init.
 */
sealed interface DiscountDetailAction {
    // 부모 화면에서 내려온 데이터로 초기 세팅
    data class Init(
        val displayId: Long,
        val couponDownloadEnabled: Boolean,
        val couponCampaigns: DisplayCouponCampaigns?,
    ) : DiscountDetailAction

    // getDisplayDiscountInfo 결과
    data class UpdateDiscountInfo(val discountInfoResponse: DisplayDiscountInfoResponse) : DiscountDetailAction

    // 쿠폰 받기 버튼 탭
    data object ClickCouponDownload : DiscountDetailAction

    // 화면 resume (노출 트래킹)
    data object OnScreenResumed : DiscountDetailAction
}
