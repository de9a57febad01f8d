/*
 * Defines the closed set of events for the regular house entrance step. Data objects carry no
 * payload, while data classes carry an entrance type, a guide type, an address summary, the global
 * reservation state, or a password string.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.entrance.regular

import app.address.AddressEntranceData.EntranceGuideType
import app.address.AddressEntranceData.EntranceType
import app.di.reservation.ReservationGlobalState
import kr.co.prinovo.user.network.model.address.AddressSummary

/**
 * Being sealed, a `when` over these events can cover every case without an else branch.
 */
sealed interface RegularEntranceEvent {
    data object CheckError : RegularEntranceEvent
    data object ClearError : RegularEntranceEvent
    data object ClearFocus : RegularEntranceEvent
    data object UpdateEntranceGuideHouse : RegularEntranceEvent
    data object LogViewPage : RegularEntranceEvent

    data class UpdateEntranceTypeHouse(val type: EntranceType) : RegularEntranceEvent
    data class UpdateEntranceGuideTypeHouse(val type: EntranceGuideType) : RegularEntranceEvent
    data class SuccessAddressUpdate(val addressSummary: AddressSummary) : RegularEntranceEvent
    data class UpdateState(val state: ReservationGlobalState) : RegularEntranceEvent
    /**
     * Public and private passwords are separate events, each carrying a whole string.
     */
    data class UpdatePublicPwd(val pwd: String) : RegularEntranceEvent
    data class UpdatePrivatePwd(val pwd: String) : RegularEntranceEvent
}
