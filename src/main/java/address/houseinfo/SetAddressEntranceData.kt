/*
 * Returns a copy of the detail with only its entrance data replaced, leaving the input untouched.
 */
package address.houseinfo

import app.address.AddressDetailData
import app.address.AddressEntranceData

class SetAddressEntranceData {
    operator fun invoke(detail: AddressDetailData, entranceData: AddressEntranceData): AddressDetailData {
        return detail.copy(addressEntranceData = entranceData)
    }
}
