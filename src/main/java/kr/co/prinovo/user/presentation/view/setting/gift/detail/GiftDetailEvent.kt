/*
 * Sealed set of user actions for the gift detail screen. Plain clicks and dismiss are singleton
 * objects. Copy-link and cancel-all carry the gift id and sent point items. Copy-link adds share
 * text, and the product-term event carries an optional gift type.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.detail

import gift2.GiftDetailSentPointInfoItem
import kr.co.prinovo.user.network.model.GiftType

sealed interface GiftDetailEvent {

    object OnClickBack : GiftDetailEvent

    data class OnClickCopyLink(
        val giftId: Int,
        val giftItem: List<GiftDetailSentPointInfoItem>,
        val shareContents: String
    ) : GiftDetailEvent

    data class OnClickGiftProductTerm(
        val giftType: GiftType?
    ) : GiftDetailEvent

    object OnClickDismiss : GiftDetailEvent

    object OnClickGiftCancel : GiftDetailEvent

    object OnClickShare : GiftDetailEvent

    data class OnClickAllGiftCancel(
        val giftId: Int,
        val giftItem: List<GiftDetailSentPointInfoItem>
    ) : GiftDetailEvent
}
