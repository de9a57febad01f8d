/*
 * Defines the closed set of events a one-room entrance screen can send. Updates carry a new
 * password, entrance type, guide type or state, while the data objects carry nothing.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.entrance.oneroom

import app.address.AddressEntranceData.EntranceGuideType
import app.address.AddressEntranceData.EntranceType
import app.reservation.house3.OneRoomGlobalState

sealed interface OneRoomEntranceAction {

    data object ClearFocus : OneRoomEntranceAction
    data object UpdateEntranceGuide : OneRoomEntranceAction
    data class UpdatePrivatePwd(val pwd: String) : OneRoomEntranceAction
    data class UpdatePublicPwd(val pwd: String) : OneRoomEntranceAction
    data class UpdateEntranceType(val type: EntranceType) : OneRoomEntranceAction
    data class UpdateEntranceGuideType(val type: EntranceGuideType) : OneRoomEntranceAction
    /**
     * Carries a whole OneRoomGlobalState rather than a single field.
     */
    data class UpdateState(val state: OneRoomGlobalState) : OneRoomEntranceAction
    data object LogViewPage : OneRoomEntranceAction
}
