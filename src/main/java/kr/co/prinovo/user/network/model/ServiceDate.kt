package kr.co.prinovo.user.network.model

import X6.c_2
import java.io.Serializable

/**
 * No defaults, so scheduleId, ydm and availableYn are all required.
 */
data class ServiceDate(
    @c_2("schedule_id")
    val scheduleId: Int,
    @c_2("ymd")
    val ydm: String,
    @c_2("available_yn")
    val availableYn: Boolean
) : Serializable
