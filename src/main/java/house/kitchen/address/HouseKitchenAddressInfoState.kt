package house.kitchen.address

import app.address.AddressInformationData
import app.address.HouseNoticeType

/**
 * Defaults mean no focused notice, empty address data, and null for every field error message.
 */
data class HouseKitchenAddressInfoState(
    val focusType: HouseNoticeType = HouseNoticeType.NONE,
    val addressInformationData: AddressInformationData = AddressInformationData(),
    val petErrorMessage: String? = null,
    val babyErrorMessage: String? = null,
    val cctvErrorMessage: String? = null,
    val freeParkingErrorMessage: String? = null,
    val freeParkingGuideErrorMessage: String? = null,
)
