/*
 * Returns a copy with cctvErrorMessage set to value; the input object is not modified.
 */
package address.houseinfo

import app.address.OfficeAddressDetailData

suspend fun setOfficeCctvErrorMessage(
    detailData: OfficeAddressDetailData,
    value: String
): OfficeAddressDetailData =
    detailData.copy(cctvErrorMessage = value)
