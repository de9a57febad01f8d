/*
 * The only case is NextScreen; an exhaustive when needs that single branch.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime

sealed interface OneTimeEntranceEvent {
    data object NextScreen : OneTimeEntranceEvent
}
