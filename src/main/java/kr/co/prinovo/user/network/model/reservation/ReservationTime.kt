package kr.co.prinovo.user.network.model.reservation

import X6.c_2

/**
 * Both lists are non-null, and the times are kept as plain strings rather than parsed times.
 */
data class ReservationTime(
    @c_2("available_times") val availableTimes: List<String>,
    @c_2("whole_times") val wholeTimes: List<String>
)
