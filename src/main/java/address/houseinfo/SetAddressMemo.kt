/*
 * Copies the detail with a new address memo, keeping all other fields.
 */
package address.houseinfo

import app.address.AddressDetailData

class SetAddressMemo {
    operator fun invoke(detail: AddressDetailData, addressMemo: String): AddressDetailData {
        return detail.copy(addressMemo = addressMemo)
    }
}
