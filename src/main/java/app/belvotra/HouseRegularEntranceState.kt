/*
 * Holds a snapshot of address data for the house entrance screen, the focused notice type, and
 * three optional error messages, all defaulting to empty or null.
 */
package app.belvotra

import app.address.AddressEntranceData
import app.address.AddressExtraData
import app.address.AddressInformationData
import app.address.HouseNoticeType

/**
 * As a data class, updates go through copy, so any field not passed keeps its default.
 */
data class HouseRegularEntranceState(
    val focusType: HouseNoticeType = HouseNoticeType.NONE,
    val addressId: Int? = null,
    val addressMoreInformationData: AddressInformationData = AddressInformationData(),
    val addressEntranceData: AddressEntranceData = AddressEntranceData(),
    val addressExtraData: AddressExtraData = AddressExtraData(),
    val guideTypeErrorMessage: String? = null,
    val entranceErrorMessage: String? = null,
    val pwdErrorMessage: String? = null,
)
