package app.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import calendar2.rememberMonthlyCalendarState
import calendar.page.CalendarData
import calendar.page.CalendarDay
import java.time.LocalDate
import kotlinx.collections.immutable.ImmutableList

/**
 * Renders one month per pager page: each page index is passed with the events and selected date to
 * the state holder, and the returned data is drawn only when it is a month.
 */
@Composable
fun MonthlyCalendar(
    today: LocalDate,
    selectedDate: LocalDate,
    events: ImmutableList<LocalDate>,
    pagerState: PagerState,
    onDayClick: (CalendarDay) -> Unit,
    modifier: Modifier = Modifier,
    state: CalendarStateHolder = rememberMonthlyCalendarState(),
) {
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        beyondViewportPageCount = 2,
    ) { page ->
        val calendarDataState = state.getCalendarData(
            page = page,
            events = events,
            selectedDate = selectedDate,
        )
        // Reading the state's value during composition makes the page recompose when the holder
        // updates it; any data other than a month leaves the page blank.
        when (val calendarData = calendarDataState.value) {
            is CalendarData.CalendarMonth -> MonthlyCalendarContent(
                today = today,
                data = calendarData,
                onDayClick = onDayClick,
            )

            else -> {}
        }
    }
}

/**
 * Stacks the month's weeks as rows with 6dp gaps between them, inside 12dp of side padding.
 */
@Composable
fun MonthlyCalendarContent(
    today: LocalDate,
    data: CalendarData.CalendarMonth,
    onDayClick: (CalendarDay) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        data.weeks.forEach { week ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Equal weights split the row evenly among the week's days; with seven days, each
                // cell gets a seventh of the padded width.
                week.forEach { day ->
                    MonthCalendarDay(
                        calendarDayItem = day,
                        onDayClick = onDayClick,
                        today = today,
                        modifier = Modifier
                            .weight(1f)
                    )
                }
            }
        }
    }
}
