/*
 * Returns a copy with addressExtraInfoErrorMessage set to value; the extra info data stays as it
 * was.
 */
package address.houseinfo

import app.address.OfficeAddressDetailData

suspend fun setOfficeExtraInfoErrorMessage(
    detailData: OfficeAddressDetailData,
    value: String
): OfficeAddressDetailData =
    detailData.copy(addressExtraInfoErrorMessage = value)
