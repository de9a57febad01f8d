/*
 * Lists the inputs the one-time DalroTor screen's view model reduces: filling screen data and
 * asking for it, taps on next and on thumbnails, cart edits, a page-view log, and cart changes
 * coming from the shared reservation state.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.onetime

import kr.co.prinovo.user.network.model.reservation.ReservationDalroTorResponse
import app.di.reservation.ReservationGlobalState

sealed interface DalroTorAction {
    data object FetchDalroTorState : DalroTorAction

    data class InitDalroTorState(val result: ReservationDalroTorResponse): DalroTorAction

    data object ClickNextButton : DalroTorAction

    data object LogViewPage: DalroTorAction

    data class OnClickDisplayThumbnail(
        val setId: Long,
        val displayId: Long,
    ): DalroTorAction

    data class EditCart(
        val setId: Long,
        val displayId: Long,
    ): DalroTorAction

    data class UpdateState(
        val reservationMainState: ReservationGlobalState,
    ): DalroTorAction
}
