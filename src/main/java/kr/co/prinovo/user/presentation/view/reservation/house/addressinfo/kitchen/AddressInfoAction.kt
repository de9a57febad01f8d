/*
 * Lists every intent the kitchen address-info screen sends to its view model: syncing shared
 * reservation state, logging a page view, choosing pet, baby, CCTV and parking answers, clearing
 * errors or focus, and requesting validation.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.addressinfo.kitchen

import app.address.PetType
import app.di.kitchen.HouseKitchenReservationGlobalState
import kr.co.prinovo.common.api.commonmodel.FreeParkingType

sealed interface AddressInfoAction {
    data class UpdateState(val state: HouseKitchenReservationGlobalState) : AddressInfoAction

    data object LogViewPage : AddressInfoAction

    data class UpdatePet(val pet: PetType) : AddressInfoAction

    data class UpdatePetGuide(val guide: String?) : AddressInfoAction

    data class UpdateBaby(val existBaby: Boolean) : AddressInfoAction

    data class UpdateCCTV(val existCctv: Boolean) : AddressInfoAction

    data class UpdateFreeParking(val freeParking: FreeParkingType) : AddressInfoAction

    /**
     * Carries no value, and handling it only clears the parking guide error.
     */
    data object UpdateFreeParkingGuide : AddressInfoAction

    data object ClearError : AddressInfoAction

    data object ClearFocus : AddressInfoAction

    data object CheckAddressInfo : AddressInfoAction
}
