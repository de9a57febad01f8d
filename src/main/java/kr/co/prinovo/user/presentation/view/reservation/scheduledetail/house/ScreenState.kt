/*
 * Closed set of states for the schedule screen: a one-time view, a full view, or an error that
 * carries a label.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house

sealed class ScreenState {
    data object OneTimeScreen : ScreenState()
    data class Error(val label: String) : ScreenState()
    data object AllScreen : ScreenState()
}
