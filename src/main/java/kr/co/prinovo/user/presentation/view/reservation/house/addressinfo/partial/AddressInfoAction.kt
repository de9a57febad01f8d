/*
 * Defines all the actions the address-information screen can send to its view model. Some carry a
 * value for the pet, pet guide, baby, CCTV or free-parking choice. The others are commands for
 * focus, errors, validation and page logging.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.partial

import app.address.PetType
import house.reservation.HousePartialReservationGlobalState
import kr.co.prinovo.common.api.commonmodel.FreeParkingType

internal sealed interface AddressInfoAction {
    /**
     * Carries the whole shared reservation state, but the reducer copies only its address
     * information from it.
     */
    data class UpdateState(
        val state: HousePartialReservationGlobalState,
    ) : AddressInfoAction

    data class UpdatePet(
        val pet: PetType,
    ) : AddressInfoAction

    data class UpdatePetGuide(
        val guide: String?,
    ) : AddressInfoAction

    data class UpdateBaby(
        val existBaby: Boolean,
    ) : AddressInfoAction

    data class UpdateCCTV(
        val existCctv: Boolean,
    ) : AddressInfoAction

    data class UpdateFreeParking(
        val freeParking: FreeParkingType,
    ) : AddressInfoAction

    /**
     * Has no payload because the reducer only clears the parking-guide warning here and does not
     * store any guide text.
     */
    data object UpdateFreeParkingGuide : AddressInfoAction

    data object ClearFocus : AddressInfoAction

    data object ClearError : AddressInfoAction

    data object CheckAddressInfo : AddressInfoAction

    data object LogViewPage : AddressInfoAction
}
