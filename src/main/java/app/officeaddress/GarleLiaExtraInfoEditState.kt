/*
 * Holds an immutable snapshot of the edit screen: the focused field, the entered data and an error
 * message for each field, with default values.
 */
package app.officeaddress

import app.address.ExtraInfoType
import app.address.OfficeAddressExtraInfoData

data class GarleLiaExtraInfoEditState(
    val focusType: ExtraInfoType = ExtraInfoType.NONE,
    val officeAddressExtraInfoData: OfficeAddressExtraInfoData = OfficeAddressExtraInfoData(),
    val cctvErrorMessage: String? = null,
    val freeParkingErrorMessage: String? = null,
    val freeParkingGuideErrorMessage: String? = null,
)
