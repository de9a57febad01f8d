package kr.co.prinovo.user.network.model.myschedule

import X6.c_2

/**
 * 스케줄 탭 하단 설명
 */
data class SectionDescription(
    /**
     * 타이틀
     */
    @c_2("title")
    val title: String,

    /**
     * 클릭시 이동할 deepLink
     */
    @c_2("appLink")
    val appLink: String,
)
