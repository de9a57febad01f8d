/*
 * Carries the id of a schedule for a cancel action.
 */
package app.schedule2

data class CancelSchedule(val scheduleId: Int)
