package kr.co.prinovo.user.network.model.myschedule

import dd.c_2

/**
 * 스케줄 메인 응답
 */
data class ScheduleCards(
    @c_2("schedules")
    val scheduleCards: List<ScheduleCard>,

    @c_2("sort_key")
    val sortKey: String?,

    @c_2("office_sort_key")
    val officeSortKey: String?,

    @c_2("total_count")
    val totalCount: Int,

    @c_2("schedule_action_count")
    val scheduleActionCount: Int
)
