package kr.co.prinovo.user.network.model.reservation

import X6.c_2
import java.io.Serializable
import kr.co.prinovo.user.model.ScheduleData

/**
 * Serializable, so ScheduleData.AfterType must also stay serializable for this to serialize.
 */
data class ScheduleTargeted(
    @c_2("action")
    val action: ScheduleData.AfterType
) : Serializable
