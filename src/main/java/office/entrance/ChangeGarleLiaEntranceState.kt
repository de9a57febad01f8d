package office.entrance

import app.address.EntryErrorType
import app.address.OfficeAddressEntranceData

/**
 * Every property has a default, so ChangeGarleLiaEntranceState() builds a state with no ids
 * and no error messages.
 */
data class ChangeGarleLiaEntranceState(
    val scheduleId: Int? = null,
    val addressId: Int? = null,
    val officeAddressEntranceData: OfficeAddressEntranceData = OfficeAddressEntranceData(),
    val currentFocus: EntryErrorType = EntryErrorType.NONE,
    val errorOfGateType: String? = null,
    val openTypeErrorMessage: String? = null,
    val passwordTypeErrorMessage: String? = null,
    val passwordExitTypeErrorMessage: String? = null,
    val passwordExitGuideErrorMessage: String? = null,
)
