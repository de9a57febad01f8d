package kr.co.prinovo.user.network.model.office

import X6.c_2

/**
 * One-time booking; the shared id resolves to the created schedule id.
 */
data class CreateOfficeOnetimeReservationResponse(
    @field:c_2("schedule_id")
    val scheduleId: Int,
    @field:c_2("office_id")
    val officeId: Int,
) : CreateOfficeReservationResponse() {
    override val id: Int
        get() = scheduleId
}
