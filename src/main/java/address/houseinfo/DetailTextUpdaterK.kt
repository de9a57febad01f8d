package address.houseinfo

import app.address.OfficeAddressDetailData

/**
 * Replaces only the user error message, leaving every other field as is.
 */
suspend fun detailTextUpdaterK(
    detailData: OfficeAddressDetailData,
    value: String
): OfficeAddressDetailData =
    detailData.copy(addressUserErrorMessage = value)
