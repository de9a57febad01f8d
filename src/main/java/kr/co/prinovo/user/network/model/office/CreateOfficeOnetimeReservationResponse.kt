/*
 * Gson-mapped reply to a one-time reservation request.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName

data class CreateOfficeOnetimeReservationResponse(
    @field:SerializedName("schedule_id")
    val scheduleId: Int,
    @field:SerializedName("office_id")
    val officeId: Int,
) : CreateOfficeReservationResponse() {
    /**
     * The shared id resolves to scheduleId, so officeId stays reachable only through this subtype.
     */
    override val id: Int
        get() = scheduleId
}
