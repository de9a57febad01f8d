/*
 * Keeps calendar pages from a pager ready for Compose. It calls preloadPages around the starting
 * page once at construction, and again around each page a composable asks for. It then passes that
 * page's events and selected date to the provider and exposes the resulting page data as Compose
 * state.
 */
package calendar2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import calendar.page.CalendarData
import calendar.page.CalendarPager
import java.time.LocalDate

/**
 * Calendar pages from [provider] around [pageIndex], [radius] pages on each side loaded ahead.
 */
class CalendarStateHolder(
    private val initDate: LocalDate,
    private val pageIndex: Int,
    private val radius: Int,
    private val provider: CalendarPager,
    coroutineScope: CoroutineScope
) {
    init {
        // Runs on the supplied scope, so the first preload starts before any composable asks for a
        // page.
        coroutineScope.launch {
            provider.preloadPages(pageIndex, radius, initDate, pageIndex)
        }
    }

    @Composable
    fun getCalendarData(page: Int, events: List<LocalDate>, selectedDate: LocalDate): State<CalendarData?> {
        // remember keeps one state object across recompositions; the value stays null until the
        // effect below finishes, so callers must handle a missing page.
        val result = remember { mutableStateOf<CalendarData?>(null) }
        // Restarts when page, selectedDate or events change, cancelling any unfinished run.
        LaunchedEffect(page, selectedDate, events) {
            provider.preloadPages(page, radius, initDate, pageIndex)
            provider.setEvents(page, events)
            provider.setSelectedDate(page, selectedDate)

            // Fetched last, after the page's events and selected date have been handed to the
            // provider.
            result.value = provider.getCalendarData(page, initDate, pageIndex)
        }
        return result
    }
}
