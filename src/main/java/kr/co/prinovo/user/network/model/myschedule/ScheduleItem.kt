package kr.co.prinovo.user.network.model.myschedule

import X6.c_2

/**
 * 스케줄 카드
 */
data class ScheduleItem(
    /**
     * 아이콘 url
     */
    @c_2("iconUrl")
    val iconUrl: String,

    /**
     * 타이틀
     */
    @c_2("title")
    val title: String,

    /**
     * 타이틀 텍스트 색상
     */
    @c_2("titleColor")
    val titleColor: String,

    @c_2("label")
    val label: String,

    /**
     * 예약 상태
     */
    @c_2("status")
    val status: String?,

    /**
     * 예약 상태 텍스트 색상
     */
    @c_2("statusColor")
    val statusColor: String?,

    /**
     * 클릭시 이동할 deepLink
     */
    @c_2("appLink")
    val appLink: String,
)
