/*
 * Gson wrapper whose only field is the JSON "list" array of ScheduleMore entries.
 */
package kr.co.prinovo.user.network.model.myschedule

import com.google.gson.annotations.SerializedName

data class ScheduleMoreList(
    @SerializedName("list")
    val list: List<ScheduleMore>
)
