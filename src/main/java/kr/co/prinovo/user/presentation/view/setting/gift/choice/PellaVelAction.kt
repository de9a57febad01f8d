/*
 * Models a gift choice screen's actions as one sealed type, so a when over them can be checked for
 * exhaustiveness without an else branch.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.choice

import kr.co.prinovo.user.network.model.Gift
import gift.choice.PellaVelItem

sealed interface PellaVelAction {
    data object LogViewPage : PellaVelAction
    data object FetchPellaVelItemList : PellaVelAction
    /**
     * Carries network Gift models, unlike the choice actions, which carry PellaVelItem.
     */
    data class UpdatePellaVelItemList(
        val itemList: List<Gift>,
    ) : PellaVelAction

    data class SelectPellaVelItem(
        val pellaVelItem: PellaVelItem,
    ) : PellaVelAction

    data object ClearSelectedItem : PellaVelAction

    /**
     * Both send actions pair an item with a count that is not range-checked here, so zero or
     * negative counts pass through unchanged.
     */
    data class ClickSendToMe(
        val item: PellaVelItem,
        val count : Int ,
    ) : PellaVelAction

    data class ClickSendToAnother(
        val item: PellaVelItem ,
        val count : Int
    ) : PellaVelAction
}
