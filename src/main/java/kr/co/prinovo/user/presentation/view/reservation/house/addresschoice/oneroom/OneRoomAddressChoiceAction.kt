/*
 * Declares a closed set of one-room address choice actions, each carrying a reservation type, a
 * fetched address list, an optional address id or nothing.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.oneroom

import app.house.manager.ReservationType
import app.house.manager.SelectableAddress

sealed class OneRoomAddressChoiceAction {
    data class InitScheduleType(val scheduleType: ReservationType) : OneRoomAddressChoiceAction()
    /**
     * selectedId is nullable, so a list can arrive with no address chosen.
     */
    data class FetchingAddressList(val addresses: List<SelectableAddress>, val selectedId: Int?) : OneRoomAddressChoiceAction()
    data class SelectingAddress(val addressId: Int?) : OneRoomAddressChoiceAction()
    data class MarkingAddressIdInProgress(val addressId: Int?) : OneRoomAddressChoiceAction()
    /**
     * Data objects hold no fields, so each is a single shared instance.
     */
    data object UpdatedAddress : OneRoomAddressChoiceAction()
    data object AddedAddress : OneRoomAddressChoiceAction()
    data object LogViewPage : OneRoomAddressChoiceAction()
}
