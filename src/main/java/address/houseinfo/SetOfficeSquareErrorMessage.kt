/*
 * Returns a copy of an office address form's data with only its square-metre error message
 * replaced.
 */
package address.houseinfo

import app.address.OfficeAddressDetailData

suspend fun setOfficeSquareErrorMessage(
    detailData: OfficeAddressDetailData,
    value: String
): OfficeAddressDetailData =
    detailData.copy(addressSquareErrorMessage = value)
