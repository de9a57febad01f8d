/*
 * Immutable state for the one-room address form: focused notice, address data and per-field error
 * texts.
 */
package house.oneroom.address

import app.address.AddressInformationData
import app.address.HouseNoticeType

/**
 * Every field has a default, so an empty state needs no arguments.
 */
data class HouseOneRoomAddressInfoState(
    val focusType: HouseNoticeType = HouseNoticeType.NONE, // UI focus 대응
    val addressInformationData: AddressInformationData = AddressInformationData(),
    val petErrorMessage: String? = null,
    val babyErrorMessage: String? = null,
    val cctvErrorMessage: String? = null,
    val freeParkingErrorMessage: String? = null,
    val freeParkingGuideErrorMessage: String? = null,
)
