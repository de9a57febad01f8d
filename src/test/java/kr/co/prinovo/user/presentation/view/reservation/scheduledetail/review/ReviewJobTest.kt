/*
 * Books a visit nine days ahead, finishes it on the server and opens its detail. The detail must
 * start ReviewMainActivity. One badge is picked and the review is sent, and the activity finishes
 * with RESULT_OK. The server's rating must then be POSITIVE with badge ids [1].
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import app.res2.StringResources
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

/** A finished visit's detail opens the review; badges picked there are saved on the booking. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ReviewJobTest {
    @Test
    fun aFinishedVisitIsReviewedWithBadges() {
        val id = ScheduleJobs.book(daysAhead = 9)
        StandIn.server.area<ScheduleRoutes>().finish(id)
        // The detail's scenario is closed after the intent it started has been taken. The review
        // is launched by itself.
        val review = ScheduleJobs.openDetail(id, "청소가 끝났어요").use { ScheduleJobs.nextStarted() }
        assertEquals(ReviewMainActivity::class.java.name, review.component?.className)
        ActivityScenario.launch<Activity>(review).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { "꼼꼼해요" in AppStart.visibleTexts() })
            assertTrue(AppStart.click("꼼꼼해요"))
            assertTrue(AppStart.click(AppStart.app.getString(StringResources.btn_review)))
            // On timeout the failure message lists the visible texts, to show which screen is
            // open.
            assertTrue(AppStart.visibleTexts().toString(), AppStart.settle { activity.isFinishing })
            // The result is read from the activity's shadow, since this scenario was not launched
            // for a result.
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        }
        val rating = StandIn.server.area<ScheduleRoutes>().extra(id).rating!!
        // Type and badges are compared as one pair, so a mismatch shows both.
        assertEquals("POSITIVE" to listOf(1), rating.type to rating.badgeIds)
    }
}
