/*
 * Holds address-info screen state: the focused notice type (NONE by default), the address data,
 * and optional pet, baby, CCTV and parking warning texts, each null until set.
 */
package houseaddress

import app.address.AddressInformationData
import app.address.HouseNoticeType

data class HouseRegularAddressInfoState(
    val focusType: HouseNoticeType = HouseNoticeType.NONE,
    val addressInformationData: AddressInformationData = AddressInformationData(),
    val petWarning: String? = null,
    val babyWarning: String? = null,
    val cctvWarning: String? = null,
    val parkingWarning: String? = null,
    val parkingGuideWarning: String? = null
)
