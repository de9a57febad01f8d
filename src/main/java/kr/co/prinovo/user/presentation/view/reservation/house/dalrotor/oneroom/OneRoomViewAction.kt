/*
 * Lists every input the one-room cleaning reducer accepts: UI taps, page logging, snapshots of the
 * shared global state, and the fetch request with its response. Click and cart actions carry a set
 * id and a display id within that set.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.oneroom

import app.reservation.house3.OneRoomGlobalState
import kr.co.prinovo.user.network.model.reservation.ReservationDalroTorResponse

sealed interface OneRoomViewAction {

    data class UpdateState(val mainState: OneRoomGlobalState) : OneRoomViewAction

    data class FetchDalroTorState(val serviceType: String) : OneRoomViewAction

    data class InitDalroTorState(val result: ReservationDalroTorResponse) : OneRoomViewAction

    data class OnClickDisplayThumbnail(val setId: Long, val displayId: Long) : OneRoomViewAction

    data class EditCart(val setId: Long, val displayId: Long) : OneRoomViewAction

    data object NextButtonClicked : OneRoomViewAction

    data object BackButtonClicked : OneRoomViewAction

    data object LogViewPage : OneRoomViewAction

}
