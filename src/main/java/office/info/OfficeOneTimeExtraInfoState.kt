/*
 * Holds one-time office extra-info form state: the focused field, the entered address data, and
 * nullable error messages.
 */
package office.info

import app.address.ExtraInfoType
import app.address.OfficeAddressExtraInfoData

data class OfficeOneTimeExtraInfoState(
    val focusType: ExtraInfoType = ExtraInfoType.NONE,
    val officeAddressExtraInfoData: OfficeAddressExtraInfoData = OfficeAddressExtraInfoData(),
    val cctvErrorMessage: String? = null,
    val freeParkingErrorMessage: String? = null,
    val freeParkingGuideErrorMessage: String? = null,
)
