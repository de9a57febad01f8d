/*
 * Immutable screen state whose defaults mean no schedule, no focused field, default extra-info
 * data and no parking-guide error.
 */
package app.extrainfo

import app.address.ExtraInfoType
import app.address.OfficeAddressExtraInfoData

data class ChangeGarleLiaExtraInfoState(
    val scheduleId: Int? = null,
    val focusType: ExtraInfoType = ExtraInfoType.NONE,
    val officeAddressExtraInfoData: OfficeAddressExtraInfoData = OfficeAddressExtraInfoData(),
    val freeParkingGuideErrorMessage: String? = null,
)
