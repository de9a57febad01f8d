package houseaddress

import app.address.AddressInformationData
import app.address.HouseNoticeType

/**
 * Every field has a default, so the no-argument instance has focus NONE and all error messages
 * null.
 */
data class HouseRegularAddressInfoState(
    val focusType: HouseNoticeType = HouseNoticeType.NONE,
    val addressInformationData: AddressInformationData = AddressInformationData(),
    val petErrorMessage: String? = null,
    val babyErrorMessage: String? = null,
    val cctvErrorMessage: String? = null,
    val freeParkingErrorMessage: String? = null,
    val freeParkingGuideErrorMessage: String? = null
)
