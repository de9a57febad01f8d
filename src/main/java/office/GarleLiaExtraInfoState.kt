/*
 * Immutable office address extra-info form state: the focused field, the entered data, and
 * per-field error texts, which are null when there is no error.
 */
package office

import app.address.ExtraInfoType
import app.address.OfficeAddressExtraInfoData

data class GarleLiaExtraInfoState(
    val focusType: ExtraInfoType = ExtraInfoType.NONE,
    val officeAddressExtraInfoData: OfficeAddressExtraInfoData = OfficeAddressExtraInfoData(),
    val cctvErrorMessage: String? = null,
    val freeParkingErrorMessage: String? = null,
    val freeParkingGuideErrorMessage: String? = null,
)
