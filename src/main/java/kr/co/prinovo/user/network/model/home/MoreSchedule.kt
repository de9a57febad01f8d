/*
 * Describes one schedule entry as Gson reads it from snake_case JSON keys. addressAlias and
 * timeText are nullable; the other fields are declared non-null.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.user.network.model.ScheduleStatus

data class MoreSchedule(
    @SerializedName("schedule_id")
    val scheduleId: Int,

    @SerializedName("address_alias")
    val addressAlias: String?,

    @SerializedName("status")
    val status: ScheduleStatus,

    @SerializedName("time_text")
    val timeText: String?,

    @SerializedName("business_type")
    val businessType: BusinessType
)
