/*
 * Immutable screen state that pairs the focused notice type and the address data with a nullable
 * error message for each field.
 */
package house.address

import app.address.AddressInformationData
import app.address.HouseNoticeType

/**
 * Defaults mean no focus, empty address data and every error null.
 */
data class HouseOneTimeAddressInfoState(
    val focusType: HouseNoticeType = HouseNoticeType.NONE,
    val addressInformationData: AddressInformationData = AddressInformationData(),
    val petErrorMessage: String? = null,
    val babyErrorMessage: String? = null,
    val cctvErrorMessage: String? = null,
    val freeParkingErrorMessage: String? = null,
    val freeParkingGuideErrorMessage: String? = null
)
