/*
 * Lists the user intents that the office address extra-info view model's reducer handles: the save
 * click, three field edits, and UpdateState, which carries the shared reservation state back in.
 */
package app.officeaddress

import app.address.Existence
import app.office.OfficeReservationGlobalState
import kr.co.prinovo.common.api.commonmodel.FreeParkingType

sealed interface OfficeAddressAction {
    data object OnClickSaveButton : OfficeAddressAction
    data class UpdateCCTV(val selected: Existence) : OfficeAddressAction
    data class UpdateFreeParking(val freeParkingType: FreeParkingType) : OfficeAddressAction
    data class UpdateFreeParkingGuide(val guide: String) : OfficeAddressAction
    data class UpdateState(val state: OfficeReservationGlobalState) : OfficeAddressAction
}
