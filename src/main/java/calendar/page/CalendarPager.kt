package calendar.page

import java.time.LocalDate
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** One page source of the month and week calendars: pages are built around a focus page and cached. */
interface CalendarPager {
    suspend fun getCalendarData(page: Int, currentDate: LocalDate, focusPage: Int): CalendarData?
    suspend fun preloadPages(center: Int, radius: Int, currentDate: LocalDate, focusPage: Int)
    suspend fun setEvents(page: Int, dates: List<LocalDate>): Unit?
    suspend fun setSelectedDate(page: Int, selectedDate: LocalDate?)
    fun dateForPage(initDate: LocalDate, anchorIndex: Int, index: Int): LocalDate
    fun getPage(target: LocalDate, initDate: LocalDate, focusPage: Int): Int
}

/** One day cell: its date, whether it lies in the page's month, has an event, is selected. */
data class CalendarDay(
    val date: LocalDate,
    val isCurrentMonth: Boolean,
    val hasEvent: Boolean = false,
    val isSelected: Boolean = false,
) {
    val isDayOfCurrentMonth: Boolean get() = isCurrentMonth
}

/** What one calendar page shows: the weeks of a month, or one week. */
sealed interface CalendarData {
    fun updateCalendarEvents(events: List<LocalDate>): CalendarData
    fun updateSelectedDate(selectedDate: LocalDate?): CalendarData

    data class CalendarMonth(val weeks: ImmutableList<ImmutableList<CalendarDay>>) : CalendarData {
        override fun updateCalendarEvents(events: List<LocalDate>) =
            copy(weeks = weeks.map { week -> week.map { it.copy(hasEvent = it.date in events) }.toImmutableList() }.toImmutableList())

        override fun updateSelectedDate(selectedDate: LocalDate?) =
            copy(weeks = weeks.map { week -> week.map { it.copy(isSelected = it.date == selectedDate) }.toImmutableList() }.toImmutableList())
    }

    data class CalendarWeek(val week: ImmutableList<CalendarDay>) : CalendarData {
        override fun updateCalendarEvents(events: List<LocalDate>) =
            copy(week = week.map { it.copy(hasEvent = it.date in events) }.toImmutableList())

        override fun updateSelectedDate(selectedDate: LocalDate?) =
            copy(week = week.map { it.copy(isSelected = it.date == selectedDate) }.toImmutableList())
    }
}
