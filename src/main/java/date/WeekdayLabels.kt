package date

/** Short Korean weekday names by Calendar.DAY_OF_WEEK (1 = Sunday). */
object WeekdayLabels {
    private val labels = listOf("일", "월", "화", "수", "목", "금", "토")

    fun toDayLabel(dayOfWeek: Int): String = labels.getOrElse(dayOfWeek - 1) { "" }
}
