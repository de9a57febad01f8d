package kr.co.prinovo.user.network.model.office

import X6.c_2

/**
 * Both door guide strings are nullable, each absent independently.
 */
data class OfficeDoorGuide(
    @c_2("office_address_id")
    val officeAddressId: Int,

    @c_2("public_door_guide")
    val commonEntrancePw: String?,

    @c_2("door_guide")
    val officeEntrancePw: String?
)
