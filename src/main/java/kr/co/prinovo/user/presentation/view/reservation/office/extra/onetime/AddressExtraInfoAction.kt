/*
 * Defines the actions the one-time office extra info presenter reduces: copying in the shared
 * reservation state, editing the CCTV and free parking answers, validating when the user moves on,
 * and logging the page view.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime

import app.address.Existence
import app.office.OfficeReservationGlobalState
import kr.co.prinovo.common.api.commonmodel.FreeParkingType

sealed interface AddressExtraInfoAction {
    data class UpdateState(val state: OfficeReservationGlobalState) : AddressExtraInfoAction
    data class UpdateCCTV(val selected: Existence) : AddressExtraInfoAction
    data class UpdateFreeParking(val freeParkingType: FreeParkingType) : AddressExtraInfoAction
    data class UpdateFreeParkingGuide(val guide: String) : AddressExtraInfoAction
    data object CheckError : AddressExtraInfoAction
    data object LogViewPage : AddressExtraInfoAction
}
