package office.state

import app.address.EntryErrorType
import app.address.OfficeAddressEntranceData

/**
 * Every field has a default, so GarleLiaEntranceState() builds a starting state with focus
 * NONE.
 */
data class GarleLiaEntranceState(
    val addressId: Int? = null,
    val officeAddressEntranceData: OfficeAddressEntranceData = OfficeAddressEntranceData(),
    val currentFocus: EntryErrorType = EntryErrorType.NONE,
    val errorOfGateType: String? = null,
    val openTypeErrorMessage: String? = null,
    val passwordTypeErrorMessage: String? = null,
    val passwordExitTypeErrorMessage: String? = null,
    val passwordExitGuideErrorMessage: String? = null,
)
