/*
 * Holds a schedule id with an optional adjustment time text.
 */
package app.schedule2

data class AcceptSchedule(
    val scheduleId: Int,
    val adjustmentTimeText: String?
)
