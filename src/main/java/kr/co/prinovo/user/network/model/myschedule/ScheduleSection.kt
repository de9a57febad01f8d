package kr.co.prinovo.user.network.model.myschedule

import X6.c_2

/**
 * 스케줄 내역 섹션
 */
data class ScheduleSection(
    /**
     * 스케줄 섹션명
     */
    @c_2("name")
    val name: String,

    /**
     * 카드의 갯수
     */
    @c_2("count")
    val count: Int?,

    /**
     * 스케줄 카드 리스트
     */
    @c_2("list")
    val list: List<ScheduleItem>,
)
