package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import java.time.Duration
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.onetime.garbage.ZendeVioOneTimeGarbageActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.onetime.option.ZendeVioOneTimeOptionActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.ScheduleJobs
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
import stubs.server.ScheduleRoutes

/** The visit's garbage and its free option edited from the booking's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ZendeVioJobTest {
    /** Opens the detail, taps its [n]th "변경" and runs the screen it starts: [pick] then "저장". */
    private fun edit(id: Int, n: Int, screen: Class<*>, pick: String) {
        val intent = ScheduleJobs.openDetail(id, "김하나 매니저님").use { scenario ->
            assertTrue(ScheduleJobs.clickNth(AppStart.activityOf(scenario), "변경", n))
            ScheduleJobs.nextStarted()
        }
        assertEquals(screen.name, intent.component?.className)
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { pick in AppStart.visibleTexts() })
            assertTrue(AppStart.click(pick))
            // The condition never holds, so this lets the pick settle for the full 600 ms before
            // the save.
            AppStart.settle(Duration.ofMillis(600)) { false }
            assertTrue(AppStart.click("저장"))
            // On failure the message shows what is on screen and the last three calls the server
            // received.
            assertTrue("${AppStart.visibleTexts()} ${StandIn.server.calls.takeLast(3)}", AppStart.settle { activity.isFinishing })
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        }
    }

    @Test
    fun garbageAndOptionChangesReachTheBooking() {
        val id = ScheduleJobs.book(daysAhead = 8)
        // n is 1 here: the second "변경" opens the garbage screen, and the first (used below) opens
        // the option screen.
        edit(id, 1, ZendeVioOneTimeGarbageActivity::class.java, "음식물 쓰레기")
        assertEquals(listOf("FOOD"), ScheduleJobs.booking(id).garbageTypes)
        // The laundry asked for at booking is taken off (tapping a picked free option unpicks it).
        val extra = StandIn.server.area<ScheduleRoutes>().extra(id)
        extra.freeWorkType = "LAUNDRY"
        edit(id, 0, ZendeVioOneTimeOptionActivity::class.java, "빨래")
        // extra was fetched before the edit, so this reads the same record object the server
        // changed, not a fresh lookup.
        assertEquals(null, extra.freeWorkType)
    }
}
