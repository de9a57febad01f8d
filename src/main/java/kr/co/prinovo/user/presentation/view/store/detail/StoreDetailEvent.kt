/*
 * Closed set of store detail events: data classes carry a detail result, configured products or a
 * group storage id, while objects mark clicks, dismissals, successes and a resume.
 */
package kr.co.prinovo.user.presentation.view.store.detail

import kr.co.prinovo.user.network.model.store.detail.DetailResult
import product.option.ConfiguredProduct

/**
 * Because it is sealed, adding a case makes every exhaustive when over it fail to compile until
 * the new case is handled.
 */
sealed interface StoreDetailEvent {
    data class SetStoreDetailResult(val detailResult: DetailResult) : StoreDetailEvent
    data class SaveStoreOptionSelectionData(val configuredProductList: List<ConfiguredProduct>) : StoreDetailEvent
    /**
     * Its groupStorageId is a Long, the same type as MoveToPayScreen in StoreDetailEffect.
     */
    data class SuccessDirectPurchase(val groupStorageId: Long) : StoreDetailEvent
    data object DismissStoreOptionSelectionDialog : StoreDetailEvent
    data object DismissDiscountInfoDialog : StoreDetailEvent
    data object DismissCouponListDialog : StoreDetailEvent
    data object ShowCouponCampaignsListDialog : StoreDetailEvent
    data object ClickPurchase : StoreDetailEvent
    data object SuccessAddToCart : StoreDetailEvent
    data object ClickMaxDiscountInfo : StoreDetailEvent
    data object ClickCouponDownload : StoreDetailEvent
    data object ClickShare : StoreDetailEvent
    data object OnCouponAllDownload : StoreDetailEvent
    data object OnScreenResumed : StoreDetailEvent
}
