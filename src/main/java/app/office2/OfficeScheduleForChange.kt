/*
 * Carries a schedule id, work time and start date as a Serializable value, formatting the date on
 * request through DateUtils.
 */
package app.office2

import app.common.DateUtils
import java.io.Serializable
import java.util.Date

data class OfficeScheduleForChange(
    val scheduleId: Int,
    val workTime: Int,
    val startDate: Date
) : Serializable {
    fun getStartDateString(format: String): String = DateUtils.toString(startDate, format)
}
