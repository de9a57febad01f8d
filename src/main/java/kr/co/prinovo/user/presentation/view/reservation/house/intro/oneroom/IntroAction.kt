/*
 * Closed set of one-off intro actions: a full-cleaning call move, or a cleaning-scope URL to show.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.intro.oneroom

sealed interface IntroAction {
    data object MoveToFullCleaningCall : IntroAction
    data class ShowCleaningScopeUrl(val url: String) : IntroAction
}
