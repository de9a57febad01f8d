/*
 * Returns a new AddressDetailData equal to the given one except for its information data, which is
 * replaced.
 */
package address.houseinfo

import app.address.AddressDetailData
import app.address.AddressInformationData

class SetAddressInformationData {
    operator fun invoke(detail: AddressDetailData, informationData: AddressInformationData): AddressDetailData {
        return detail.copy(addressInformationData = informationData)
    }
}
