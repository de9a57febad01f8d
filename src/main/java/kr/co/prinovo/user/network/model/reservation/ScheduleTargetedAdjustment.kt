package kr.co.prinovo.user.network.model.reservation

import X6.c_2
import java.io.Serializable

/**
 * Both times are raw strings; nothing here checks their format or order.
 */
data class ScheduleTargetedAdjustment(
    @c_2("start_at")
    val startAt: String,
    @c_2("end_at")
    val endAt: String,
) : Serializable
