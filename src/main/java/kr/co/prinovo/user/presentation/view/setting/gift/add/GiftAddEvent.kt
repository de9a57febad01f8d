/*
 * One-shot actions the gift-add screen's logic asks its view to take: leave, open the success
 * screen with the new gift's id, type and total, show or hide the confirm dialog, open chat, or
 * show an error.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.add

import kr.co.prinovo.user.network.model.GiftType

sealed interface GiftAddEvent {
    data object Dismiss: GiftAddEvent

    data class ShowGiftAddSuccessScreen(val giftId: Int, val giftType: GiftType, val totalAmount: Int): GiftAddEvent

    data object ShowConfirmDialog: GiftAddEvent

    data object DismissConfirmDialog: GiftAddEvent

    data object ShowChatScreen: GiftAddEvent

    data object ShowErrorDialog: GiftAddEvent
}
