/*
 * Groups MoreSchedule entries under the ymd string sent alongside them.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName

data class MoreSchedules(
    @SerializedName("ymd")
    val ymd: String,

    @SerializedName("list")
    val list: List<MoreSchedule>
)
