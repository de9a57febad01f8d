package app.address6

import app.address.AddressEntranceData
import app.address.AddressExtraData
import app.address.HouseNoticeType

/**
 * 자취방 건물출입 ViewModel State
 */
data class HouseOneRoomEntranceState(
    val focusType: HouseNoticeType = HouseNoticeType.NONE,
    val addressEntranceData: AddressEntranceData = AddressEntranceData(),
    val addressExtraData: AddressExtraData = AddressExtraData(),
    val guideTypeErrorMessage: String? = null,
    val guideCommentErrorMessage: String? = null,
    val passwordErrorMessage: String? = null,
)
