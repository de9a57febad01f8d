/*
 * Holds the screen state for a one-time office entrance: the chosen address id, the entrance data,
 * an EntryErrorType that marks the current focus, and per-field error messages that default to
 * null.
 */
package app.di.officeentrance

import app.address.EntryErrorType
import app.address.OfficeAddressEntranceData

data class OfficeOneTimeEntranceState(
    val addressId: Int? = null,
    val officeAddressEntranceData: OfficeAddressEntranceData = OfficeAddressEntranceData(),
    val currentFocus: EntryErrorType = EntryErrorType.NONE,
    val errorOfGateType: String? = null,
    val openTypeErrorMessage: String? = null,
    val passwordTypeErrorMessage: String? = null,
    val passwordExitTypeErrorMessage: String? = null,
    val passwordExitGuideErrorMessage: String? = null,
)
