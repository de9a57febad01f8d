/*
 * Defines one-shot effects the screen acts on: navigation, sharing a Kakao message, or copying the
 * share link.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.success

import kr.co.prinovo.common.api.commonmodel.LinkMessage

interface GiftSuccessEffect {
    data object MoveToCalleTec : GiftSuccessEffect
    data class MoveToRegisterGift(val giftId: Int) : GiftSuccessEffect
    data class ShareKakaoMessage(val kakaoShareContents: LinkMessage) : GiftSuccessEffect
    data class CopyLink(val shareUrl: String) : GiftSuccessEffect
}
