/*
 * Sealed set of messages for the kitchen reservation's entrance step, from replacing the whole
 * global state to editing single fields such as the entrance guide, entrance type and the two
 * passwords, so a handler can match every case exhaustively.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.entrance.kitchen

import app.address.AddressEntranceData
import app.di.kitchen.HouseKitchenReservationGlobalState
import kr.co.prinovo.user.network.model.address.AddressSummary

sealed interface EntranceEvent {
    data class UpdateState(val state: HouseKitchenReservationGlobalState) : EntranceEvent

    // address update
    data class SuccessAddressUpdate(val addressSummary: AddressSummary) : EntranceEvent

    data class UpdateEntranceGuideTypeHouse(val type: AddressEntranceData.EntranceGuideType) : EntranceEvent
    /**
     * Carries no value, unlike the guide type event above it.
     */
    data object UpdateEntranceGuideHouse : EntranceEvent

    // update
    data class UpdateEntranceTypeHouse(val type: AddressEntranceData.EntranceType) : EntranceEvent

    data class UpdatePublicPwd(val pwd: String) : EntranceEvent

    data class UpdatePrivatePwd(val pwd: String) : EntranceEvent

    /**
     * Carries no data, as do the other object events below.
     */
    data object CheckError : EntranceEvent

    data object ClearError : EntranceEvent

    data object ClearFocus : EntranceEvent

    data object LogViewPage : EntranceEvent
}
