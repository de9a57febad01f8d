/*
 * Holds the immutable UI state for the extra-info screen. By default there is no schedule id, the
 * focus is NONE and there is no error.
 */
package obnorel

import app.address.ExtraInfoType
import app.address.OfficeAddressExtraInfoData

data class ChangeOfficeOneTimeExtraInfoState(
    val scheduleId: Int? = null,
    val focusType: ExtraInfoType = ExtraInfoType.NONE,
    val officeAddressExtraInfoData: OfficeAddressExtraInfoData = OfficeAddressExtraInfoData(),
    val freeParkingGuideErrorMessage: String? = null
)
