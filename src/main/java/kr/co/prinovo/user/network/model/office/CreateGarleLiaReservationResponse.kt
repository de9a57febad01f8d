/*
 * Gson-mapped reply to a reservation request carrying two ids; the shared id inherited from the
 * sealed parent resolves to firstScheduleId.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName

data class CreateGarleLiaReservationResponse(
    @field:SerializedName("first_schedule_id")
    val firstScheduleId: Int,
    @field:SerializedName("office_call_id")
    val officeCallId: Int,
) : CreateOfficeReservationResponse() {
    override val id: Int
        get() = firstScheduleId
}
