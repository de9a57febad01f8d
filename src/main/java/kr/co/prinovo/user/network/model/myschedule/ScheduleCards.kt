package kr.co.prinovo.user.network.model.myschedule

import com.google.gson.annotations.SerializedName

/**
 * 스케줄 메인 응답
 */
data class ScheduleCards(
    @SerializedName("schedules")
    val scheduleCards: List<ScheduleCard>,

    @SerializedName("sort_key")
    val sortKey: String?,

    @SerializedName("office_sort_key")
    val officeSortKey: String?,

    @SerializedName("total_count")
    val totalCount: Int,

    @SerializedName("schedule_action_count")
    val scheduleActionCount: Int
)
