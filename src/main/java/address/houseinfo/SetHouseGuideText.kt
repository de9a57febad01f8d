/*
 * Returns a copy of the detail with its house guide text replaced by the given string.
 */
package address.houseinfo

import app.address.AddressDetailData

class SetHouseGuideText {
    operator fun invoke(detail: AddressDetailData, houseGuideText: String): AddressDetailData {
        return detail.copy(houseGuideText = houseGuideText)
    }
}
