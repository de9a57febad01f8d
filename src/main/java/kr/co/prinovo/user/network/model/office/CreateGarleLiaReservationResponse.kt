package kr.co.prinovo.user.network.model.office

import X6.c_2

/**
 * Regular booking; the shared id is firstScheduleId, not officeCallId.
 */
data class CreateGarleLiaReservationResponse(
    @field:c_2("first_schedule_id")
    val firstScheduleId: Int,
    @field:c_2("office_call_id")
    val officeCallId: Int,
) : CreateOfficeReservationResponse() {
    override val id: Int
        get() = firstScheduleId
}
