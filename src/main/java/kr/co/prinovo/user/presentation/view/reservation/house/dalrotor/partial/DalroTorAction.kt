/*
 * Lists the actions handled by DalroTorViewModel's reduceState: shared-state updates and the
 * follow-up fetch check, the loaded response, cart edits, thumbnail clicks, the next button and a
 * page-view log. Some of them return a new state; others keep the state and only emit view events
 * or tracking data.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.partial

import house.reservation.HousePartialReservationGlobalState
import kr.co.prinovo.user.network.model.reservation.ReservationDalroTorResponse

/**
 * Actions reduced by DalroTorViewModel.
 */
sealed interface DalroTorAction {
    data class UpdateState(
        val reservationMainState: HousePartialReservationGlobalState
    ): DalroTorAction

    data class OnClickDisplayThumbnail(
        val setId: Long,
        val displayId: Long
    ): DalroTorAction

    data class EditCart(
        val setId: Long,
        val displayId: Long
    ): DalroTorAction

    data object ClickNextButton: DalroTorAction

    data object LogViewPage: DalroTorAction

    data class InitDalroTorState(
        val result: ReservationDalroTorResponse
    ): DalroTorAction

    data object FetchDalroTorState: DalroTorAction
}
