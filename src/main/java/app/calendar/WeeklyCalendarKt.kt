/*
 * Renders a horizontally swipeable strip of weeks. Each pager page asks the state holder for that
 * page's calendar data and keeps it only when it is a week. It then passes that data to
 * WeeklyCalendarContent, which lays out one equally weighted day cell per entry.
 */
package app.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import calendar2.CalendarStateHolder
import calendar2.rememberWeeklyCalendarState
import java.time.LocalDate
import kotlinx.collections.immutable.ImmutableList
import calendar.page.CalendarData
import calendar.page.CalendarDay

@Composable
fun WeeklyCalendar(
    today: LocalDate,
    selectedDate: LocalDate,
    events: ImmutableList<LocalDate>,
    pagerState: PagerState,
    onDayClick: (CalendarDay) -> Unit,
    modifier: Modifier = Modifier,
    calendarState: CalendarStateHolder = rememberWeeklyCalendarState()
) {
    // Two pages on each side of the visible one stay composed, so neighbouring weeks are already
    // built before the user swipes to them.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        beyondViewportPageCount = 2
    ) { pageNumber ->
        val data = calendarState.getCalendarData(
            page = pageNumber,
            events = events,
            selectedDate = selectedDate
        ).value as? CalendarData.CalendarWeek
        // The safe cast yields null when the page data is not a week, and such pages render
        // nothing.
        data?.let {
            // Days outside the current month are dimmed only while the pager cannot scroll one
            // way, that is, on its first or last page. On any page in between, every day shows
            // normally.
            WeeklyCalendarContent(
                today = today,
                data = data,
                dimOtherMonths = !pagerState.canScrollForward || !pagerState.canScrollBackward,
                onDayClick = onDayClick
            )
        }
    }
}

@Composable
fun WeeklyCalendarContent(
    today: LocalDate,
    data: CalendarData.CalendarWeek,
    dimOtherMonths: Boolean = false,
    onDayClick: (CalendarDay) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each day cell gets weight 1f, so the cells share the padded row width evenly; with seven
        // entries, each cell takes a seventh.
        data.week.forEach { week ->
            WeekCalendarDay(
                calendarDayItem = week,
                onDayClick = onDayClick,
                modifier = Modifier.weight(1f),
                today = today,
                isDisabled = dimOtherMonths && !week.isDayOfCurrentMonth
            )
        }
    }
}
