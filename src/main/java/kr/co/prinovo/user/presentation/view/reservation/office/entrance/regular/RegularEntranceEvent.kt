/*
 * The only case is NextScreen, so a when needs one branch.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular

sealed interface RegularEntranceEvent {
    data object NextScreen : RegularEntranceEvent
}
