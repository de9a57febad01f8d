/*
 * Builds week pages of seven consecutive days, starting on the first day of the week under the
 * Korean locale's WeekFields, and flags each day found in the event list or outside the given
 * date's month. dateForPage and getPage map page indices to weeks by their offset from an anchor
 * date.
 */
package calendar.page

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// ── 주 전용 페이저 ────────────────────────────────────────────
class WeekPager : AbstractCalendarPager() {

    /**
     * Index 3 with anchorIndex 5 gives initDate minus two weeks, keeping its weekday, and
     * buildWeekDays aligns it to the week start later.
     */
    override fun dateForPage (
        initDate: LocalDate,
        anchorIndex: Int,
        index: Int
    ): LocalDate = initDate.plusWeeks(
        (index- anchorIndex).toLong()
    )

    override fun getPage (
        target: LocalDate,
        initDate: LocalDate,
        focusPage: Int
    ): Int {
        // Moves both dates to the first day of their week under the Korean locale so any weekday yields whole weeks.
        val anchor = initDate.with(WeekFields.of(Locale.KOREA).dayOfWeek(), 1)
        val atgt = target.with(WeekFields.of(Locale.KOREA).dayOfWeek(), 1)
        // After the adjustment both dates fall on the same weekday, so WEEKS.between returns an
        // exact count.
        val weeksDiff= ChronoUnit.WEEKS.between(anchor, atgt)
        return focusPage+ weeksDiff.toInt()
    }

    private fun buildWeekDays(date: LocalDate): ImmutableList<CalendarDay> {

        val startOfWeek= date.with(WeekFields.of(Locale.KOREA).dayOfWeek(), 1)

        val days= mutableListOf<CalendarDay>()

        (0L until 7).forEach { l->
            val it= startOfWeek.plusDays(l)
            // The month is compared with date's, so in a week spanning two months the days of the
            // other month are marked false.
            days+= CalendarDay(date = it, isCurrentMonth = it.month == date.month)
        }

        return days.toImmutableList()
    }

    override suspend fun loadPage (
        date: LocalDate,
        events: List<LocalDate>
    ): CalendarData {

        return buildWeekDays(date).let {
            it.map { calendarDay: CalendarDay ->
                calendarDay.copy(
                    hasEvent = events.contains(calendarDay.date)
                )
            }.toImmutableList().let(CalendarData::CalendarWeek)
        }
    }
}
