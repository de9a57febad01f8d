/*
 * Gson maps one home quick-schedule summary from snake_case JSON keys, and only the count and
 * label texts are nullable.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName

data class HomeQuickScheduleSummary(
    @SerializedName("date_text")
    val dateText: String,
    @SerializedName("alias")
    val alias: HomeQuickScheduleAlias,
    @SerializedName("count_text")
    val countText: String?,
    @SerializedName("label_text")
    val labelText: String?,
    @SerializedName("more_schedule_date_key")
    val moreScheduleDateKey: String,
)
