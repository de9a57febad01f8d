/*
 * Returns a copy whose addressEntranceErrorMessage is value, leaving the entrance data itself
 * untouched.
 */
package address.houseinfo

import app.address.OfficeAddressDetailData

suspend fun setOfficeEntranceErrorMessage(
    detailData: OfficeAddressDetailData,
    value: String
): OfficeAddressDetailData =
    detailData.copy(addressEntranceErrorMessage = value)
