/*
 * Gson model with a count of schedules needing action and their action sections.
 */
package kr.co.prinovo.user.network.model.myschedule

import com.google.gson.annotations.SerializedName

data class MyScheduleNeedActionResponse(
    @SerializedName("scheduleActionCount")
    val scheduleActionCount: Int,
    @SerializedName("actionSections")
    val actionSections: List<ActionSection>,
)
