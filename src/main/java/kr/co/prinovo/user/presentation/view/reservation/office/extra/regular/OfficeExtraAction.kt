/*
 * Defines the user inputs and lifecycle signals that the regular office extra-info screen sends to
 * its view model to update or check its state.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.extra.regular

import app.address.Existence
import app.office.OfficeReservationGlobalState
import kr.co.prinovo.common.api.commonmodel.FreeParkingType

sealed interface OfficeExtraAction {
    data class UpdateState(val state: OfficeReservationGlobalState ): OfficeExtraAction
    data object CheckError: OfficeExtraAction
    data class UpdateCCTV(val selected: Existence): OfficeExtraAction
    data class UpdateFreeParking(val freeParkingType: FreeParkingType): OfficeExtraAction
    data class UpdateFreeParkingGuide(val guide: String): OfficeExtraAction
    data object LogViewPage:OfficeExtraAction
}
