package address.houseinfo

import app.address.OfficeAddressDetailData

/**
 * Replaces only the entrance error message, leaving every other field as is.
 */
suspend fun detailTextUpdaterG(
    detailData: OfficeAddressDetailData,
    value: String
): OfficeAddressDetailData =
    detailData.copy(addressEntranceErrorMessage = value)
