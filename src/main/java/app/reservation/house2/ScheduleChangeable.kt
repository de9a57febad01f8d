/*
 * Holds a schedule's start date, one-time flag and status, and answers which changes that status
 * allows.
 */
package app.reservation.house2

import kr.co.prinovo.user.network.model.ScheduleStatus
import java.io.Serializable
import java.util.Date

data class ScheduleChangeable(
    val startDate: Date,
    val isOneTime: Boolean,
    val scheduleStatus: ScheduleStatus
) : Serializable {
    fun isCancelable() = scheduleStatus in listOf(
        ScheduleStatus.NOT_MATCHED,
        ScheduleStatus.MATCHED,
        ScheduleStatus.MOVING
    )


    /**
     * One-time schedules never qualify, whatever their status.
     */
    fun isManagerChangeable() = !isOneTime && scheduleStatus in listOf(
        ScheduleStatus.MATCHED,
        ScheduleStatus.MOVING
    )
}
