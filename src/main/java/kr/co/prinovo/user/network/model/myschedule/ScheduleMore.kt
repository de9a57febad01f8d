/*
 * Gson model for one entry holding a Long count, a service string, a title and a description.
 */
package kr.co.prinovo.user.network.model.myschedule

import com.google.gson.annotations.SerializedName

data class ScheduleMore(
    @SerializedName("count")
    val count: Long,

    @SerializedName("service")
    val service: String,

    @SerializedName("titleText")
    val titleText: String,

    @SerializedName("description")
    val description: String
)
