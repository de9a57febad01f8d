package kr.co.prinovo.user.network.model.myschedule

import X6.c_2

/**
 * The keys here are snake_case, unlike the camelCase keys of ScheduleItem.
 */
data class ScheduleCompletedExtraTab(
    /**
     * 안내 텍스트
     */
    @c_2("tab_name")
    val tabName: String,

    /**
     * 활용할 서비스 키
     */
    @c_2("service_key")
    val serviceKey: String,
)
