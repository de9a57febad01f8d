/*
 * Returns a copy with addressEntranceData replaced by entrance, leaving every other field and the
 * input unchanged.
 */
package address.houseinfo

import app.address.OfficeAddressDetailData
import app.address.OfficeAddressEntranceData

suspend fun detailOptionsUpdater(
    detailData: OfficeAddressDetailData,
    entrance: OfficeAddressEntranceData
): OfficeAddressDetailData =
    detailData.copy(addressEntranceData = entrance)
