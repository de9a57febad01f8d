package kr.co.prinovo.user.presentation.view.setting.gift.add

import gift.ui.GiftAvailableUi

/**
 * These are the inputs to GiftAddViewModel.reduceState. UpdateAvailableGift keeps the server's raw
 * giftType string, and ShowErrorDialog carries already-resolved text.
 */
sealed interface GiftAddAction2 {
    data object FetchAvailableGift : GiftAddAction2

    data class UpdateAvailableGift(
        val giftType: String,
        val giftAvailableList: List<GiftAvailableUi>,
        val descriptions: List<String>
    ) : GiftAddAction2

    data object OnClickButton : GiftAddAction2
    data object OnClickConfirmButton : GiftAddAction2
    data object OnClickCloseButton : GiftAddAction2
    data object OnClickChatButton : GiftAddAction2

    data class ShowErrorDialog(
        val title: String,
        val description: String
    ) : GiftAddAction2

    data object LogViewPage : GiftAddAction2
}
