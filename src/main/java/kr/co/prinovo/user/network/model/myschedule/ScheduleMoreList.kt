package kr.co.prinovo.user.network.model.myschedule

import dd.c_2

/**
 * Wraps the annotated "list" field; an empty list is still a valid value.
 */
data class ScheduleMoreList(
    @c_2("list")
    val list: List<ScheduleMore>
)
