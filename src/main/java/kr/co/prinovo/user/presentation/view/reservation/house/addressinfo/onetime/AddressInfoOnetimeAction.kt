/*
 * Lists the inputs reduced by AddressInfoOnetimeViewModel. UpdateState mirrors the shared
 * reservation state. The pet, baby, CCTV and parking actions record answers. The remaining actions
 * clear focus or errors, validate the form, or log a page view.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.onetime

import app.address.PetType
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import app.di.reservation.ReservationGlobalState

sealed interface AddressInfoOnetimeAction {
    data class UpdateState(val state: ReservationGlobalState) : AddressInfoOnetimeAction

    data class UpdatePet(val pet: PetType) : AddressInfoOnetimeAction

    data object ClearFocus : AddressInfoOnetimeAction

    data class UpdatePetGuide(val guide: String?) : AddressInfoOnetimeAction

    data class UpdateBaby(val existBaby: Boolean) : AddressInfoOnetimeAction

    data class UpdateCCTV(val existCctv: Boolean) : AddressInfoOnetimeAction

    data class UpdateFreeParking(val freeParking: FreeParkingType) : AddressInfoOnetimeAction

    /**
     * Carries no text: the reducer only clears the parking-guide error for it.
     */
    data object UpdateFreeParkingGuide : AddressInfoOnetimeAction

    data object CheckAddressInfo : AddressInfoOnetimeAction

    data object ClearError : AddressInfoOnetimeAction

    data object LogViewPage : AddressInfoOnetimeAction
}
