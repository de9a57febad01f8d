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
 * Display row for one item; discountPercent is nullable, unlike price.
 */
class CalendarStateHolder(
    private val initDate: LocalDate,
    private val month: Int,
    private val year: Int,
    private val provider: CalendarPager,
    coroutineScope: CoroutineScope
) {
    /**
     * The preload runs in the given scope, so it may still be running when getCalendarData first
     * reads.
     */
    init {
        coroutineScope.launch {
            provider.preloadPages(month, year, initDate, month)
        }
    }

    @Composable
    fun getCalendarData(page: Int, events: List<LocalDate>, selectedDate: LocalDate): State<CalendarData?> {
        // Stays null until the effect first finishes loading.
        val result = remember { mutableStateOf<CalendarData?>(null) }
        // Reruns whenever page, selectedDate or events change; pages load before events and
        // selection are set.
        LaunchedEffect(page, selectedDate, events) {
            provider.preloadPages(page, year, initDate, month)
            provider.setEvents(page, events)
            provider.setSelectedDate(page, selectedDate)

            result.value = provider.getCalendarData(page, initDate, month)
        }
        return result
    }
}
