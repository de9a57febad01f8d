/*
 * Returns a copy of the detail carrying the given CCTV error message in place of the old one.
 */
package address.houseinfo

import app.address.AddressDetailData

class SetCctvErrorMessage {
    operator fun invoke(detail: AddressDetailData, cctvErrorMessage: String): AddressDetailData {
        return detail.copy(cctvErrorMessage = cctvErrorMessage)
    }
}
