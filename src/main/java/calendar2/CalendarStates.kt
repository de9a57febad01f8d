package calendar2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import calendar.page.MonthPager
import calendar.page.WeekPager
import java.time.LocalDate

/** Month pages around [pageIndex], which shows the month of [focusedDate]; [radius] pages on each side load ahead. */
@Composable
fun rememberMonthlyCalendarState(focusedDate: LocalDate = LocalDate.now(), pageIndex: Int = 0, radius: Int = 1): CalendarStateHolder {
    val scope = rememberCoroutineScope()
    return remember { CalendarStateHolder(focusedDate, pageIndex, radius, MonthPager(), scope) }
}

/** Week pages around [pageIndex], which shows the week of [focusedDate]; [radius] pages on each side load ahead. */
@Composable
fun rememberWeeklyCalendarState(focusedDate: LocalDate = LocalDate.now(), pageIndex: Int = 0, radius: Int = 1): CalendarStateHolder {
    val scope = rememberCoroutineScope()
    return remember { CalendarStateHolder(focusedDate, pageIndex, radius, WeekPager(), scope) }
}
