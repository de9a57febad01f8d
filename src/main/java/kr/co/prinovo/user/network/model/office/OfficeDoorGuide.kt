/*
 * Door guidance for one office address id; the public and office door texts may each be null.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName

data class OfficeDoorGuide(
    @SerializedName("office_address_id")
    val officeAddressId: Int,

    @SerializedName("public_door_guide")
    val commonEntrancePw: String?,

    @SerializedName("door_guide")
    val officeEntrancePw: String?
)
