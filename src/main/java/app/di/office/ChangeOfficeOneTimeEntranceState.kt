/*
 * Immutable form state for a one-time entrance change; every field has a default, so the
 * no-argument constructor yields a blank form with focus NONE and all error messages null.
 */
package app.di.office

import app.address.EntryErrorType
import app.address.OfficeAddressEntranceData

data class ChangeOfficeOneTimeEntranceState(
    val scheduleId: Int? = null,
    val addressId: Int? = null,
    // 공동현관 입력
    val officeAddressEntranceData: OfficeAddressEntranceData = OfficeAddressEntranceData(),
    val currentFocus: EntryErrorType = EntryErrorType.NONE,
    val errorOfGateType: String? = null,
    val openTypeErrorMessage: String? = null,
    val passwordTypeErrorMessage: String? = null,
    val passwordExitTypeErrorMessage: String? = null,
    val passwordExitGuideErrorMessage: String? = null,
)
