/*
 * Holds the URLs shown on gift screens, each defaulting to empty, and picks the item-info URL by
 * gift type.
 */
package kr.co.prinovo.user.global

import kr.co.prinovo.user.network.model.GiftType

data class GiftUrlData(
    val giftItemInfoUrl: String = "",
    val giftCouponItemInfoUrl: String = "",
    val giftSubscriptionWithdrawUrl: String = "",
    val giftUseInfoUrl: String = "",
    val giftCancelInfoUrl: String = "",
    val giftAboutPurchaseConditionUrl: String = "",
    val giftPrivacyThirdPartyUrl: String = "",
    val giftPrivacyGuideUrl: String = ""
) {
    /**
     * This when has no else branch, so a new GiftType constant will not compile until it is mapped
     * here.
     */
    fun getItemInfoUrl(giftType: GiftType): String = when (giftType) {
        GiftType.COUPON -> giftCouponItemInfoUrl
        GiftType.POINT -> giftItemInfoUrl
    }
}
