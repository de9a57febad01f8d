package app.pellavel

import gift.choice.PellaVelItem

sealed interface PellaVelAction {
    data class SetPellaVelItem(
        val item: PellaVelItem,
    ) : PellaVelAction

    /**
     * Carries its own item, so page views can be logged before SetPellaVelItem.
     */
    data class LogViewPage(
        val item: PellaVelItem,
    ) : PellaVelAction

    data object ClickPlusCount : PellaVelAction
    data object ClickMinusCount : PellaVelAction
    data object ClickSendToMe : PellaVelAction
    data object ClickSendToAnother : PellaVelAction
}
