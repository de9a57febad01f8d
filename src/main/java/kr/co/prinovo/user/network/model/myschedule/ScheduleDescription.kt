package kr.co.prinovo.user.network.model.myschedule

import dd.c_2

/**
 * 스케줄 Description 텍스트
 */
data class ScheduleDescription(
    @c_2("description_text")
    val text: String,

    @c_2("description_highlight_text")
    val highlightText: String?
)
