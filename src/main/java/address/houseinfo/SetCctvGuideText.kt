/*
 * Copies the detail with the CCTV guide text replaced, nothing else.
 */
package address.houseinfo

import app.address.AddressDetailData

class SetCctvGuideText {
    operator fun invoke(detail: AddressDetailData, cctvGuideText: String): AddressDetailData {
        return detail.copy(cctvGuideText = cctvGuideText)
    }
}
