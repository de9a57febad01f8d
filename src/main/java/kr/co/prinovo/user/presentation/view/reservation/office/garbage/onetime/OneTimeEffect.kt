/*
 * One-shot effects from the garbage view model: open a URL, or move on.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime

sealed interface OneTimeEffect {
    data class ClickExclusiveService(val url: String): OneTimeEffect
    data object NextScreen: OneTimeEffect
}
