/*
 * Defines the one-off effects of the kitchen intro edit screen: opening a service coverage URL,
 * finishing, or asking before exit.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen.edit

sealed interface HouseKitchenIntroEditEffect {
    data class ShowServiceCoverageUrl(
        val url: String,
    ) : HouseKitchenIntroEditEffect

    data object Finish : HouseKitchenIntroEditEffect

    data object ShowAskExitPopup : HouseKitchenIntroEditEffect
}
