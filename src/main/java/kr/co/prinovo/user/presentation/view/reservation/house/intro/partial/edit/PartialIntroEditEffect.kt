/*
 * Defines the one-off effects the edit screen emits: finishing, asking before exit, and opening a
 * coverage URL.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.partial.edit

sealed interface PartialIntroEditEffect {
    data object Finish : PartialIntroEditEffect
    data object ShowAskExitPopup : PartialIntroEditEffect
    data class ShowServiceCoverageUrl(val url: String): PartialIntroEditEffect
}
