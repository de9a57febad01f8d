/*
 * Intro screen requests: go to the next screen, open the address dialog, or show a coverage URL.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.kitchen

sealed interface IntroAction {
    data object ShowNextScreen : IntroAction

    data object ShowMakeAddressDialog : IntroAction

    data class ShowServiceCoverageUrl(val url: String) : IntroAction
}
