package kr.co.prinovo.user.network.model.home

import X6.c_2

/**
 * countText and labelText are nullable; the other fields are always non-null.
 */
data class HomeQuickScheduleSummary(
    @c_2("date_text")
    val dateText: String,
    @c_2("alias")
    val alias: HomeQuickScheduleAlias,
    @c_2("count_text")
    val countText: String?,
    @c_2("label_text")
    val labelText: String?,
    @c_2("more_schedule_date_key")
    val moreScheduleDateKey: String,
)
