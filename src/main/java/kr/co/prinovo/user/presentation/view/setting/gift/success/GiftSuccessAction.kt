/*
 * Defines the actions that GiftSuccessViewModel reduces: updates to state and share data, a
 * share-data fetch, a page-view log, and button clicks that log analytics and may trigger
 * navigation or sharing.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.success

import gift.GiftSendState

import kr.co.prinovo.common.api.commonmodel.LinkMessage

sealed interface GiftSuccessAction {
    data object LogViewPage : GiftSuccessAction
    data class UpdateState(val state: GiftSendState) : GiftSuccessAction
    data object ClickRegisterGift : GiftSuccessAction
    /**
     * Carries the gift id whose share URL and Kakao contents are requested.
     */
    data class FetchShareData(val giftId: Int) : GiftSuccessAction
    data class UpdateShareData(val shareUrl: String, val kakaoShareContents: LinkMessage) : GiftSuccessAction
    data object ClickMoveToCalleTec : GiftSuccessAction
    data object ClickShareLink : GiftSuccessAction
    data object ClickSendKakaoShareMessage : GiftSuccessAction
}
