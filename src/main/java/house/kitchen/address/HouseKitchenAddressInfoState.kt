/*
 * Immutable screen state pairing the edited address information and focused notice type with one
 * optional error message per field, where null means no error for that field.
 */
package house.kitchen.address

import app.address.AddressInformationData
import app.address.HouseNoticeType

data class HouseKitchenAddressInfoState(
    val focusType: HouseNoticeType = HouseNoticeType.NONE,
    val addressInformationData: AddressInformationData = AddressInformationData(),
    val petError: String? = null,
    val babyError: String? = null,
    val cctvError: String? = null,
    val freeParkingError: String? = null,
    val parkingGuideError: String? = null,
)
