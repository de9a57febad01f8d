/*
 * Keeps calendar pages in an in-memory map keyed by page index, builds missing ones through the
 * subclass's dateForPage and loadPage, and rewrites cached pages when the events or the selected
 * date change. A Mutex serializes the writes to the cache and the event list.
 */
package calendar.page

import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// ── 공통 페이저 추상 클래스 ──────────────────────────────────
abstract class AbstractCalendarPager : CalendarPager {

    /**
     * Entries are only added or replaced, never removed, and getCalendarData returns null for any
     * page that preloadPages has not built yet.
     */
    private val cache = mutableMapOf<Int, CalendarData>()

    // 이벤트 레이어
    private val mutex = Mutex()
    /**
     * Holds the list most recently passed to setEvents, and pages loaded later read a copy of it.
     */
    private val _events = mutableListOf<LocalDate>()

    override suspend fun getCalendarData (
        page: Int, currentDate: LocalDate, focusPage: Int
    ): CalendarData? = cache[page]

    /**
     * The range is inclusive and the lock is taken once per index, so radius 1 around page 5
     * checks pages 4, 5 and 6 and leaves any that are already cached untouched.
     */
    override suspend fun preloadPages (
        center: Int, radius: Int, currentDate: LocalDate, focusPage: Int
    ) = withContext(Dispatchers.Default) {
        (center - radius..center + radius).forEach { idx ->
            mutex.withLock {
                if ( ! cache.containsKey(idx)) {
                    val date  = dateForPage(currentDate, focusPage, idx)
                    // toList hands loadPage a separate list, so a later setEvents clears and
                    // refills _events without touching it.
                    cache[idx] = loadPage(date, _events.toList())
                }
            }
        }
    }

    override suspend fun setEvents (page: Int, dates: List<LocalDate>) = withContext(Dispatchers.Default) {
        mutex.withLock {
            _events.clear()
            _events.addAll(dates)

            // Only the named page is rebuilt with the new dates, and other cached pages keep the
            // events they were loaded with.
            cache[page]?.let {
                cache[page] = it.updateCalendarEvents(dates)
            }
        }
    }

    override suspend fun setSelectedDate(page: Int, selectedDate: LocalDate?) {
        mutex.withLock {
            cache[page]?.let {
                cache[page] = it.updateSelectedDate(selectedDate)
            }
        }
    }

    protected abstract suspend fun loadPage (
        date: LocalDate, events: List<LocalDate>
    ): CalendarData

    abstract override fun dateForPage (
        initDate: LocalDate,
        anchorIndex: Int,
        index: Int
    ): LocalDate

    abstract override fun getPage (
        target: LocalDate,
        initDate: LocalDate,
        focusPage: Int
    ): Int
}
