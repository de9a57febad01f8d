/*
 * Produces a copy of the detail whose extra data is swapped out; nothing else changes.
 */
package address.houseinfo

import app.address.AddressDetailData
import app.address.AddressExtraData

class SetAddressExtraData {
    operator fun invoke(detail: AddressDetailData, extraData: AddressExtraData): AddressDetailData {
        return detail.copy(addressExtraData = extraData)
    }
}
