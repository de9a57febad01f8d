/*
 * Holds the immutable UI state for a one-time entrance form: the focused notice type, an optional
 * address id, three address data sections and three optional error messages.
 */
package app.onetime

import app.address.AddressEntranceData
import app.address.AddressExtraData
import app.address.AddressInformationData
import app.address.HouseNoticeType

data class HouseOneTimeEntranceState(
    val focusType: HouseNoticeType = HouseNoticeType.NONE,
    val addressId: Int? = null,
    val addressInformationData: AddressInformationData = AddressInformationData(),
    val addressEntranceData: AddressEntranceData = AddressEntranceData(),
    val addressExtraData: AddressExtraData = AddressExtraData(),
    val guideTypeErrorMessage: String? = null,
    val guideCommentErrorMessage: String? = null,
    val passwordErrorMessage: String? = null
)
