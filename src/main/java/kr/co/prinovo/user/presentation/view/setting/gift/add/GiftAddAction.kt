package kr.co.prinovo.user.presentation.view.setting.gift.add

import kr.co.prinovo.user.network.model.GiftType

/**
 * Sealed, so every exhaustive when over these actions must change when a case is added.
 */
sealed interface GiftAddAction {
    data object Dismiss: GiftAddAction

    data class ShowGiftAddSuccessScreen(val giftId: Int, val giftType: GiftType, val totalAmount: Int): GiftAddAction

    data object ShowConfirmDialog: GiftAddAction

    data object DismissConfirmDialog: GiftAddAction

    data object ShowChatScreen: GiftAddAction

    data object ShowErrorDialog: GiftAddAction
}
