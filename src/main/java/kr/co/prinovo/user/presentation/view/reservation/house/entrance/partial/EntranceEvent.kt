/*
 * Defines the closed set of events about entrance data: logging, error checks, address, entrance
 * type, passwords, guide type, focus and whole-state replacement. Because the interface is sealed,
 * a when over EntranceEvent can be exhaustive without an else branch.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.entrance.partial

import kr.co.prinovo.user.network.model.address.AddressSummary
import app.address.AddressEntranceData.EntranceGuideType
import app.address.AddressEntranceData.EntranceType

sealed interface EntranceEvent {
    // Logging
    data object LogViewPage : EntranceEvent

    // Error handling
    data object CheckError : EntranceEvent
    data object ClearError : EntranceEvent

    // Data Management
    data class SuccessAddressUpdate(val addressSummary: AddressSummary) : EntranceEvent
    /**
     * The data classes carry a payload and compare by its value, so two events with equal values
     * are equal.
     */
    data class UpdateEntranceTypeHouse(val type: EntranceType) : EntranceEvent
    data class UpdatePrivatePwd(val pwd: String) : EntranceEvent
    data class UpdatePublicPwd(val pwd: String) : EntranceEvent
    data class UpdateEntranceGuideTypeHouse(val type: EntranceGuideType) : EntranceEvent
    /**
     * Unlike the guide-type update above, this carries no value, so every send is the same
     * singleton.
     */
    data object UpdateEntranceGuideHouse : EntranceEvent

    // Input Interaction
    data object ClearFocus : EntranceEvent

    // State update
    data class UpdateState(val state: house.reservation.HousePartialReservationGlobalState) : EntranceEvent
}
