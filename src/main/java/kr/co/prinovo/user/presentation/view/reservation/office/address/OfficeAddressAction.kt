/*
 * Actions for the office address reducer: the data classes carry values that replace parts of the
 * screen state, and the objects request a reload, a step forward, a confirmed address change or a
 * page-view log.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.address

import app.house.manager.SelectableAddress
import app.office.OfficeReservationGlobalState

sealed interface OfficeAddressAction {
    data class FetchingAddressList(
        val addresses: List<SelectableAddress>,
        val selectedId: Int?,
    ) : OfficeAddressAction

    data class SelectingAddress(
        val addressId: Int?,
    ) : OfficeAddressAction

    data class UpdateState(
        val state: OfficeReservationGlobalState,
    ) : OfficeAddressAction

    data object AddedAddress : OfficeAddressAction

    data object UpdatedAddress : OfficeAddressAction

    data object MoveNextStep : OfficeAddressAction

    data object ChangeSelectedAddress : OfficeAddressAction

    data object LogViewPage : OfficeAddressAction
}
