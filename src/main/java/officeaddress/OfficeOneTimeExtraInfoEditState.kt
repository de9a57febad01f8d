/*
 * Immutable UI state for the extra-info edit screen: the focused field, the address data, and
 * per-field error messages, where null shows no error.
 */
package officeaddress

import app.address.ExtraInfoType
import app.address.OfficeAddressExtraInfoData

data class OfficeOneTimeExtraInfoEditState(
    val focusType: ExtraInfoType = ExtraInfoType.NONE,
    val officeAddressExtraInfoData: OfficeAddressExtraInfoData = OfficeAddressExtraInfoData(),
    val cctvErrorMessage: String? = null,
    val freeParkingErrorMessage: String? = null,
    val freeParkingGuideErrorMessage: String? = null
)
