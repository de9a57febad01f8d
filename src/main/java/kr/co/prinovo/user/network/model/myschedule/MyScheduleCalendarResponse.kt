package kr.co.prinovo.user.network.model.myschedule

import json.JsonField

/**
 * Dates or entries arrive as plain strings under the "list" key.
 */
data class MyScheduleCalendarResponse(
    @JsonField("list")
    val list: List<String>,
)
