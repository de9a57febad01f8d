/*
 * Returns a copy with addressExtraInfoData replaced by extraInfo, leaving every other field and
 * the input unchanged.
 */
package address.houseinfo

import app.address.OfficeAddressDetailData
import app.address.OfficeAddressExtraInfoData

suspend fun detailExtraUpdater(
    detailData: OfficeAddressDetailData,
    extraInfo: OfficeAddressExtraInfoData
): OfficeAddressDetailData =
    detailData.copy(addressExtraInfoData = extraInfo)
