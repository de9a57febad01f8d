package kr.co.prinovo.user.network.model.reservation

import X6.c_2
import java.io.Serializable

/**
 * Plain Ints; nothing here keeps current within total or non-negative.
 */
data class UsageInfo(
    @c_2("current_service_count")
    val currentServiceCount: Int,
    @c_2("total_service_count")
    val totalServiceCount: Int,
) : Serializable
