/*
 * Returns a copy with addressUserErrorMessage set to value; the original detail data is untouched.
 */
package address.houseinfo

import app.address.OfficeAddressDetailData

suspend fun setOfficeUserErrorMessage(
    detailData: OfficeAddressDetailData,
    value: String
): OfficeAddressDetailData =
    detailData.copy(addressUserErrorMessage = value)
