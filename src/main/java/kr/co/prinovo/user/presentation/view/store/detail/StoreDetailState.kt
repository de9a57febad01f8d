/*
 * Immutable state for the store detail screen; every field has a default, so StoreDetailState() is
 * a valid start, and changing a field means making a new copy.
 */
package kr.co.prinovo.user.presentation.view.store.detail

import kr.co.prinovo.user.network.model.store.detail.SocialMessage
import product.option.InitData

/**
 * socialMessage stays null until it is set, and all three dialog fields start at their Dismiss
 * cases.
 */
data class StoreDetailState(
    val displayId: Long = 0L,
    val socialMessage: SocialMessage? = null,
    val showShareButton: Boolean = true,
    val purchaseEnabled: Boolean = true,
    val purchaseButtonText: String = "",
    val optionSelectionDialogState: DiscountDialogEvent = DiscountDialogEvent.Dismiss,
    val storeOptionSelectionInitData: InitData = InitData(),
    val discountInfoDialogState: CouponDialogEvent = CouponDialogEvent.Dismiss,
    val couponListDialogState: CouponEvent = CouponEvent.Dismiss,
)
