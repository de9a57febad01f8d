package calendar

/** Whether the schedule calendar shows a whole month or one week. */
enum class CalendarMode { MONTH, WEEK }
