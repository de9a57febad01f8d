package app.schedule2

/** Asks the schedule tab to show the sub-tab at [index]. */
data class ScheduleSubTabEvent(val index: Int)
