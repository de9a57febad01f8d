/*
 * Sealed set of events that the extra-info view model reduces into new screen state, from seeding
 * saved values to requesting a save.
 */
package app.extrainfo

import app.address.Existence
import app.address.OfficeAddressExtraInfoData
import kr.co.prinovo.common.api.commonmodel.FreeParkingType

sealed interface ExtraInfoAction {

    data class InitExtraInfoState(
        val scheduleId: Int,
        val officeAddressExtraInfoData: OfficeAddressExtraInfoData,
    ) : ExtraInfoAction

    data class UpdateCCTV(val selected: Existence) : ExtraInfoAction

    data class UpdateFreeParking(val freeParkingType: FreeParkingType) : ExtraInfoAction

    data object OnSaveButtonClick : ExtraInfoAction

    /**
     * The reducer ignores this guide text and only clears any shown guide error.
     */
    data class UpdateFreeParkingGuide(val guide: String) : ExtraInfoAction
}
