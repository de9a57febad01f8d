package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.oneroom

import app.house.manager.ReservationType
import app.house.manager.SelectableAddress

/**
 * Sealed, so a when over these states can be exhaustive without an else branch.
 */
sealed class AddressChoiceState {
    data class InitScheduleType(val scheduleType: ReservationType) : AddressChoiceState()
    data class FetchingAddressList(val addresses: List<SelectableAddress>, val selectedId: Int?) : AddressChoiceState()
    data class SelectingAddress(val addressId: Int?) : AddressChoiceState()
    data class MarkingAddressIdInProgress(val addressId: Int?) : AddressChoiceState()
    /**
     * Payload-free states are single shared instances, so repeated emissions compare equal.
     */
    data object UpdatedAddress : AddressChoiceState()
    data object AddedAddress : AddressChoiceState()
    data object LogViewPage : AddressChoiceState()
}

typealias OneRoomAddressChoiceAction = AddressChoiceState
