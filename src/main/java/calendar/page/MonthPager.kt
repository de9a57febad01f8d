/*
 * Builds month pages as six rows of seven days running Sunday to Saturday, padded with days of the
 * previous and next months, and marks each day found in the event list. Page indices map to months
 * by their offset from an anchor: dateForPage steps from the initial date, and getPage counts
 * whole months back to a page number.
 */
package calendar.page

import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// ── 월 전용 페이저 ────────────────────────────────────────────
class MonthPager : AbstractCalendarPager() {

    /**
     * With anchorIndex 10 and index 12 the result is two months after initDate, and plusMonths
     * clamps the day, so Jan 31 plus one month gives the last day of February.
     */
    override fun dateForPage (
        initDate: LocalDate,
        anchorIndex: Int,
        index: Int
    ): LocalDate = initDate.plusMonths(
        (index - anchorIndex).toLong()
    )

    override fun getPage (
        target: LocalDate,
        initDate: LocalDate,
        focusPage: Int
    ): Int  {
        val anchorYearMonth= YearMonth.from(initDate)
        val targetYearMonth= YearMonth.from(target)
        // Comparing YearMonth values ignores the day, so Jan 31 to Feb 1 counts as one month.
        val monthsDiff= ChronoUnit.MONTHS.between(anchorYearMonth, targetYearMonth)
        return focusPage+ monthsDiff.toInt()
    }

    private fun buildMonthWeeks (
        date: LocalDate
    ): ImmutableList<ImmutableList<CalendarDay>> {

        val currYearMonth= YearMonth.of(date.year, date.monthValue)

        val currStartDate= currYearMonth.atDay(1)
        val currEndDate= currYearMonth.atEndOfMonth()

        val prevYearMonth= currYearMonth.minusMonths(1)
        val nextYearMonth= currYearMonth.plusMonths(1)

        val weeks= mutableListOf<List<CalendarDay>>()
        val week= mutableListOf<CalendarDay>()

        // DayOfWeek.value runs from Monday 1 to Sunday 7, so modulo 7 makes Sunday 0, and a month
        // starting on Wednesday (3) gets three leading days.
        val firstDayOfWeek= currStartDate.dayOfWeek.value % 7

        prevYearMonth.let {
            val days= prevYearMonth.lengthOfMonth()
            // For a 30-day previous month and three leading days, pre takes the values 28, 29 and
            // 30 in that order.
            firstDayOfWeek.downTo(1).forEach { i ->
                val pre= days - i + 1

                week += CalendarDay(
                    date = prevYearMonth.atDay(pre),
                    isCurrentMonth = false
                )
            }
        }

        (1..currEndDate.dayOfMonth).forEach { i ->
            week+= CalendarDay(
                date = currYearMonth.atDay(i),
                isCurrentMonth = true
            )

            if (week.size == 7) {
                weeks += week.toList()
                week.clear()
            }
        }

        (1..(7 - week.size)).forEach { i ->
            week+= CalendarDay(
                date = nextYearMonth.atDay(i),
                isCurrentMonth = false
            )
        }

        // The padding loop above always fills the row to seven days, and when the month ends on a
        // Saturday the buffer was empty, so this row is next month's days 1 to 7.
        weeks+= week.toList()
        week.clear()

        // Adds one more row that continues the next month from the last date shown. A row ending
        // on the 4th adds the 5th to the 11th, which gives every month six rows.
        if (weeks.size < 6) {
            val w = weeks.last()
            val lst= w.last().date.dayOfMonth
            ((lst+1)..(lst+7)).forEach { i ->
                week+= CalendarDay(
                    date = nextYearMonth.atDay(i),
                    isCurrentMonth = false
                )
            }
        }

        // week is empty here only when six rows already existed.
        if (week.isNotEmpty()) weeks += week.toList()


        return weeks.map { w -> w.toImmutableList() }.toImmutableList()
    }

    override suspend fun loadPage (
        date: LocalDate,
        events: List<LocalDate>
    ): CalendarData {
        // Each day's hasEvent comes from a linear contains over the event list.
        val weekCalendarDays= buildMonthWeeks(date).let { monthWeeks ->
            monthWeeks.map { week ->
                week.map { calendarDay: CalendarDay ->
                    calendarDay.copy(hasEvent = events.contains(calendarDay.date))
                }.toImmutableList()
            }.toImmutableList()
        }

        return CalendarData.CalendarMonth(weekCalendarDays)
    }
}
