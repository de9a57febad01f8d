/*
 * Immutable edit state for a one-time office entrance; every field has a default, so a no-argument
 * instance is a valid starting state.
 */
package app.gate.settings

import app.address.EntryErrorType
import app.address.OfficeAddressEntranceData

/**
 * As a data class, copy() yields changed states and keeps the other fields.
 */
data class OfficeOneTimeEntranceEditState(
    val addressId: Int? = null,
    val officeAddressEntranceData: OfficeAddressEntranceData = OfficeAddressEntranceData(),
    val currentFocus: EntryErrorType = EntryErrorType.NONE,
    val errorOfGateType: String? = null,
    val openTypeErrorMessage: String? = null,
    val passwordTypeErrorMessage: String? = null,
    val passwordExitTypeErrorMessage: String? = null,
    val passwordExitGuideErrorMessage: String? = null
)
