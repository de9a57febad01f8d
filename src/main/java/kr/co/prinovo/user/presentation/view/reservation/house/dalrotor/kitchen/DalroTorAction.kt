/*
 * Defines the actions the kitchen dalroTor view model reduces: user clicks, cart edits, page
 * logging, and the steps that sync and load screen state.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.kitchen

import app.di.kitchen.HouseKitchenReservationGlobalState
import kr.co.prinovo.user.network.model.reservation.ReservationDalroTorResponse

sealed interface DalroTorAction {
    /**
     * Carries each new global reservation state so the screen can re-derive its cart and storage
     * flags.
     */
    data class UpdateState(
        val reservationMainState: HouseKitchenReservationGlobalState
    ) : DalroTorAction

    data object ClickNextButton : DalroTorAction

    data object LogViewPage : DalroTorAction

    data object FetchDalroTorState : DalroTorAction

    data class InitDalroTorState(
        val result: ReservationDalroTorResponse
    ) : DalroTorAction

    data class OnClickDisplayThumbnail(
        val setId: Long,
        val displayId: Long
    ) : DalroTorAction

    data class EditCart(
        val setId: Long,
        val displayId: Long
    ) : DalroTorAction
}
