/*
 * Defines the actions a screen sends to ObnoRelViewModel: edits to the CCTV and free parking
 * fields, a save click, and the initial load of a schedule's extra info.
 */
package obnorel

import app.address.Existence
import app.address.OfficeAddressExtraInfoData
import kr.co.prinovo.common.api.commonmodel.FreeParkingType

sealed interface ObnoRelAction {
    data class UpdateFreeParking(val freeParkingType: FreeParkingType) : ObnoRelAction
    data class UpdateFreeParkingGuide(val guide: String) : ObnoRelAction
    data class UpdateCCTV(val selected: Existence) : ObnoRelAction
    data object OnSaveButtonClick : ObnoRelAction
    data class InitExtraInfoState(val scheduleId: Int, val officeAddressExtraInfoData: OfficeAddressExtraInfoData) : ObnoRelAction
}
