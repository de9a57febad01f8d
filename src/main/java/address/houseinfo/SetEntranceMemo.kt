/*
 * Copies the detail with a new entrance memo, other fields unchanged.
 */
package address.houseinfo

import app.address.AddressDetailData

class SetEntranceMemo {
    operator fun invoke(detail: AddressDetailData, entranceMemo: String): AddressDetailData {
        return detail.copy(entranceMemo = entranceMemo)
    }
}
