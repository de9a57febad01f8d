/*
 * Immutable state for editing an office address entrance, holding an optional address id, the
 * entrance data, the focused entry error and nullable per-field error messages.
 */
package app.office.entrance

import app.address.EntryErrorType
import app.address.OfficeAddressEntranceData

/**
 * With no arguments every message is null and focus is NONE, and the data class gives copy for
 * changing single fields.
 */
data class GarleLiaEntranceEditState(
    val addressId: Int? = null,
    val officeAddressEntranceData: OfficeAddressEntranceData = OfficeAddressEntranceData(),
    val openTypeErrorMessage: String? = null,
    val currentFocus: EntryErrorType = EntryErrorType.NONE,
    val errorOfGateType: String? = null,
    val passwordTypeErrorMessage: String? = null,
    val passwordExitTypeErrorMessage: String? = null,
    val passwordExitGuideErrorMessage: String? = null,
)
