package kr.co.prinovo.user.network.model.myschedule

import dd.c_2

/**
 * Every field is non-null, and count is a Long rather than an Int.
 */
data class ScheduleMore(
    @c_2("count")
    val count: Long,

    @c_2("service")
    val service: String,

    @c_2("titleText")
    val titleText: String,

    @c_2("description")
    val description: String
)
