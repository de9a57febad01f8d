/*
 * Groups a focused notice type, address data and five nullable warning texts; every property has a
 * default, so no-argument construction works.
 */
package house.address2

import app.address.AddressInformationData
import app.address.HouseNoticeType

data class HousePartialAddressInfoState(
    val focusNoticeType: HouseNoticeType = HouseNoticeType.NONE,
    val addressInformationData: AddressInformationData = AddressInformationData(),
    val petWarning: String? = null,
    val babyWarning: String? = null,
    val cctvWarning: String? = null,
    val freeParkingWarning: String? = null,
    val parkingGuideWarning: String? = null
)
