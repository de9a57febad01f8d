package app.gate.settings

import app.address.EntranceCodes

/**
 * Immutable by default: all fields default, so a fresh instance has no address id, focus NONE and
 * null error messages.
 */
data class OfficeOneTimeEntranceEditState(
    val addressId: Int? = null,
    val officeAddressEntranceData: EntranceCodes.OfficeAddressEntranceData = EntranceCodes.OfficeAddressEntranceData(),
    val currentFocus: EntranceCodes.EntryErrorType = EntranceCodes.EntryErrorType.NONE,
    val errorOfGateType: String? = null,
    val openTypeErrorMessage: String? = null,
    val passwordTypeErrorMessage: String? = null,
    val passwordExitTypeErrorMessage: String? = null,
    val passwordExitGuideErrorMessage: String? = null
)
