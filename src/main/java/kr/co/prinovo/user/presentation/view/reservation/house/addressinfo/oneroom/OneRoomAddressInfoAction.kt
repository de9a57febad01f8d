/*
 * Lists the actions the one-room address view model reduces: answer updates for pets, baby, CCTV
 * and free parking, a shared-state sync, a page-view log and a focus reset.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.oneroom

import app.address.PetType
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import app.reservation.house3.OneRoomGlobalState

sealed interface OneRoomAddressInfoAction {

    data object LogViewPage : OneRoomAddressInfoAction

    /**
     * Carries a full shared-state snapshot; the reducer copies its focus, answers and error
     * messages over the screen state.
     */
    data class UpdateState(
        val oneRoomGlobalState: OneRoomGlobalState
    ) : OneRoomAddressInfoAction

    data class UpdatePet(
        val pet: PetType
    ) : OneRoomAddressInfoAction

    data class UpdatePetGuide(
        val guide: String?
    ) : OneRoomAddressInfoAction

    data class UpdateBaby(
        val existBaby: Boolean
    ) : OneRoomAddressInfoAction

    data class UpdateCCTV(
        val existCctv: Boolean
    ) : OneRoomAddressInfoAction

    data class UpdateFreeParking(
        val freeParking: FreeParkingType
    ) : OneRoomAddressInfoAction

    data object UpdateFreeParkingGuide : OneRoomAddressInfoAction

    data object ClearFocus : OneRoomAddressInfoAction
}
