package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import app.res2.StringResources
import kr.co.prinovo.user.presentation.view.main.MainTab
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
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

/** The booking detail's rating dialog: the review the detail opens comes back, and the detail's sheet asks to recommend a friend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class RatingDialogJobTest {
    @Test
    fun aFirstGoodReviewAsksToRecommendAFriend() {
        val id = ScheduleJobs.book(daysAhead = 19)
        StandIn.server.area<ScheduleRoutes>().finish(id)
        ScheduleJobs.openDetail(id, "청소가 끝났어요").use { detail ->
            val review = ScheduleJobs.nextStarted()
            val result = ActivityScenario.launchActivityForResult<Activity>(review).use { scenario ->
                val activity = AppStart.activityOf(scenario)
                assertTrue(AppStart.settle { "꼼꼼해요" in AppStart.visibleTexts() })
                assertTrue(AppStart.click("꼼꼼해요"))
                assertTrue(AppStart.click(AppStart.app.getString(StringResources.btn_review)))
                assertTrue(AppStart.settle { activity.isFinishing })
                scenario.result
            }
            // The review scenario is closed by now; its result is delivered to the still-open
            // detail as though the review had returned.
            shadowOf(AppStart.activityOf(detail)).receiveResult(review, result.resultCode, result.resultData)
            assertTrue(AppStart.settle { "친구에게 추천하면 둘 다 포인트를 받아요." in AppStart.visibleTexts() })
            assertTrue(AppStart.click("친구 추천하기"))
            val main = ScheduleJobs.nextStarted()
            assertEquals(UserMainActivity::class.java.name, main.component?.className)
            // The default of -1 makes a missing extra fail rather than match.
            assertEquals(MainTab.SettingsTab.index, main.getIntExtra("EXTRA_CURRENT_INDEX", -1))
        }
    }
}
