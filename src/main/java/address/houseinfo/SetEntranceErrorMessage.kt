/*
 * Yields a copy of the detail whose entrance error message is set to the given string.
 */
package address.houseinfo

import app.address.AddressDetailData

class SetEntranceErrorMessage {
    operator fun invoke(detail: AddressDetailData, entranceErrorMessage: String): AddressDetailData {
        return detail.copy(entranceErrorMessage = entranceErrorMessage)
    }
}
