package kr.co.prinovo.user.network.model.myschedule

import dd.c_2
import java.io.Serializable

/**
 * 각 스케줄 아이템별 헤더 값
 */
data class HeaderStatus(
    @c_2("text")
    val text: String,

    @c_2("type")
    val type: HeaderType
)  :Serializable {}
