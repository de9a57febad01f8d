/*
 * Books tomorrow's house cleaning, then opens the schedule tab from the main screen reached
 * through the splash. Selecting tomorrow's date must list the booking with its start time. Tapping
 * the card opens the house booking detail activity, read from the shadow application.
 */
package kr.co.prinovo.user.presentation.view.main.myschedule.scheduecardlist

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kr.co.prinovo.user.presentation.view.main.MainStart
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleDetailActivity
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The schedule tab lists a day's bookings; a card opens the booking's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class MyScheduleTabTest {
    @Test
    fun aBookedDayListsTheVisitAndItsCardOpensTheDetail() {
        val session = MainStart.signIn()
        val day = LocalDate.now().plusDays(1)
        // Only the booked time is kept, because the card shows it as HH:mm.
        val (_, at) = MainStart.bookHouse(session, day)
        MainStart.launchMain().use { scenario ->
            assertTrue(AppStart.settle { "청소 예약하기" in AppStart.visibleTexts() })
            // clickHolder clicks the view holding the tab label, since the label itself may not
            // take the click.
            assertTrue(MainStart.clickHolder(AppStart.activityOf(scenario), "일정"))
            // Waits for the tab's request to reach the server before choosing a day.
            assertTrue(AppStart.settle { "GET /kona/api/u/my-reservations/need-action" in StandIn.server.calls })
            // Clicks the label showing tomorrow's day of the month, for example "15" for the 15th.
            assertTrue(AppStart.click(day.dayOfMonth.toString()))
            assertTrue("shows ${AppStart.visibleTexts()}", AppStart.settle { "예약 확정" in AppStart.visibleTexts() })
            // The card shows the booked hour as HH:mm, for example 08:00 when hour 8 was free,
            // together with the service's name.
            assertTrue(AppStart.visibleTexts().containsAll(listOf(at.format(DateTimeFormatter.ofPattern("HH:mm")), "집 전체 청소")))
            assertTrue(AppStart.click("예약 확정"))
            assertTrue(AppStart.settle { shadowOf(AppStart.app).peekNextStartedActivity() != null })
            assertEquals(
                HouseScheduleDetailActivity::class.java.name,
                shadowOf(AppStart.app).nextStartedActivity.component?.className,
            )
        }
    }
}
