/*
 * Defines the closed set of actions for the gift-add screen: a fetch request, a result carrying
 * gift data, four button clicks, an error-dialog request and a page-view log event.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.add

import gift.ui.GiftAvailableUi

sealed interface GiftAddAction {
    data object FetchAvailableGift : GiftAddAction

    /**
     * Carries the gift type together with its available gifts and description lines as separate
     * lists.
     */
    data class UpdateAvailableGift(
        val giftType: String,
        val giftAvailableList: List<GiftAvailableUi>,
        val descriptions: List<String>
    ) : GiftAddAction

    data object OnClickButton : GiftAddAction
    data object OnClickConfirmButton : GiftAddAction
    data object OnClickCloseButton : GiftAddAction
    data object OnClickChatButton : GiftAddAction

    data class ShowErrorDialog(
        val title: String,
        val description: String
    ) : GiftAddAction

    data object LogViewPage : GiftAddAction
}
