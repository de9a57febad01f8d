/*
 * Declares the one-shot signals for the partial intro screen: opening a coverage URL, showing the
 * address dialog, or advancing.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.partial

sealed interface HousePartialIntroEvent {
    data class ShowServiceCoverageUrl(val url: String) : HousePartialIntroEvent
    data object ShowMakeAddressDialog : HousePartialIntroEvent
    data object ShowNextScreen : HousePartialIntroEvent
}
