/*
 * Lists the inputs that AddressInfoViewModel.reduceState handles: a full sync from the shared
 * reservation state, one action per answered question, and commands for focus, validation, error
 * clearing and page logging.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.regular

import app.address.PetType
import app.di.reservation.ReservationGlobalState
import kr.co.prinovo.common.api.commonmodel.FreeParkingType

sealed interface HouseRegularAddressInfoAction {
    /**
     * Only addressInformationData is taken from this state. The rest is ignored.
     */
    data class UpdateState(val state: ReservationGlobalState) : HouseRegularAddressInfoAction

    data class UpdatePet(val pet: PetType) : HouseRegularAddressInfoAction
    data class UpdatePetGuide(val guide: String?) : HouseRegularAddressInfoAction
    data class UpdateBaby(val existBaby: Boolean) : HouseRegularAddressInfoAction
    data class UpdateCCTV(val existCctv: Boolean) : HouseRegularAddressInfoAction
    data class UpdateFreeParking(val freeParking: FreeParkingType) : HouseRegularAddressInfoAction

    /**
     * This action carries no text. The reducer only clears parkingGuideWarning for it.
     */
    data object UpdateFreeParkingGuide : HouseRegularAddressInfoAction

    data object ClearFocus : HouseRegularAddressInfoAction
    data object CheckAddressInfo : HouseRegularAddressInfoAction
    data object ClearError : HouseRegularAddressInfoAction
    data object LogViewPage : HouseRegularAddressInfoAction
}
