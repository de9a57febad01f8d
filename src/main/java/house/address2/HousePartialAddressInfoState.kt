package house.address2

import app.address.AddressInformationData
import app.address.HouseNoticeType

/**
 * Every field has a default, so the no-argument constructor builds the starting state; change it
 * with copy().
 */
data class HousePartialAddressInfoState(
    val focusType: HouseNoticeType = HouseNoticeType.NONE,
    val addressInformationData: AddressInformationData = AddressInformationData(),
    val petErrorMessage: String? = null,
    val babyErrorMessage: String? = null,
    val cctvErrorMessage: String? = null,
    val freeParkingErrorMessage: String? = null,
    val freeParkingGuideErrorMessage: String? = null
)
