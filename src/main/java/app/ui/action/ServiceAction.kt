/*
 * A closed set of actions that a handler can match exhaustively with when. They cover replacing
 * the reservation state or service minutes, resetting, stepping the time up or down, logging a
 * page view and confirming.
 */
package app.ui.action

import app.di.reservation.ReservationGlobalState
import kr.co.prinovo.user.network.model.ServiceMinutes

sealed interface ServiceAction {
    /**
     * Carries a whole ReservationGlobalState rather than a partial change.
     */
    data class UpdateState(val state: ReservationGlobalState) : ServiceAction

    data class UpdateServiceMinutes(val serviceMinutes: ServiceMinutes) : ServiceAction
    data object InitState : ServiceAction

    data object AddTime : ServiceAction

    data object MinusTime : ServiceAction

    data object LogViewPage : ServiceAction

    data object ClickConfirmButton : ServiceAction
}
