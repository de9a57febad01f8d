/*
 * Gson model of the calendar response: a plain list of strings.
 */
package kr.co.prinovo.user.network.model.myschedule

import com.google.gson.annotations.SerializedName

data class MyScheduleCalendarResponse(
    @SerializedName("list")
    val list: List<String>,
)
