/*
 * Wraps a single schedule id as a value-compared data class.
 */
package app.schedule2

data class RematchSchedule(val scheduleId: Int)
