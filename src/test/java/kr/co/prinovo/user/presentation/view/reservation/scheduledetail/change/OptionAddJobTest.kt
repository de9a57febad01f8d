package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change

import android.app.Activity
import android.view.View
import androidx.test.core.app.ActivityScenario
import app.res2.StringResources
import app.res2.ViewIds
import java.time.Duration
import kr.co.prinovo.common.widget.InputFullBoxField
import kr.co.prinovo.user.presentation.view.reservation.navigation.option.OptionDetailActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.ScheduleJobs
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ScheduleRoutes

/** A free option added to a booked visit through its detail (OptionDetailActivity), then saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class OptionAddJobTest {
    /**
     * The condition never holds, so this waits out the full 600 ms instead of stopping early,
     * giving queued clicks and text changes time to run.
     */
    private fun pause() = AppStart.settle(Duration.ofMillis(600)) { false }

    @Test
    fun laundryIsAddedWithItsPlaceAndALaundryWithoutOneIsHeldBack() {
        val id = ScheduleJobs.book(daysAhead = 20)
        val options = ScheduleJobs.openDetail(id, "김하나 매니저님").use {
            assertTrue(ScheduleJobs.clickNth(AppStart.activityOf(it), "변경", 0))
            ScheduleJobs.nextStarted()
        }
        ActivityScenario.launch<Activity>(options).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { "빨래" in AppStart.visibleTexts() })
            assertTrue(AppStart.click("빨래"))
            val detail = ScheduleJobs.nextStarted()
            assertEquals(OptionDetailActivity::class.java.name, detail.component?.className)
            // runForResult checks that the detail finishes after this block and passes its result
            // code and intent to the options screen, as if the detail had returned.
            ScheduleJobs.runForResult(activity, detail) { screen ->
                assertTrue(AppStart.settle { "추가 시간 없음" in AppStart.visibleTexts() })
                val place = screen.findViewById<InputFullBoxField>(ViewIds.etLaundryLocation)!!
                // No place for the laundry yet: the screen stays and asks for it.
                assertTrue(ScheduleJobs.press(screen.findViewById<View>(ViewIds.layoutBottomButton)!!))
                pause()
                // The screen is still open and shows the required-field error, so the empty place
                // blocked the save.
                assertFalse(screen.isFinishing)
                assertEquals(AppStart.app.getString(StringResources.ext_is_required_field), place.errorMsg)
                place.editText.setText("베란다 세탁기 옆")
                pause()
                assertTrue(ScheduleJobs.press(screen.findViewById<View>(ViewIds.layoutBottomButton)!!))
            }
            pause()
            assertTrue(AppStart.click("저장"))
            assertTrue(AppStart.settle { activity.isFinishing })
        }
        val extra = StandIn.server.area<ScheduleRoutes>().extra(id)
        assertEquals("LAUNDRY" to "베란다 세탁기 옆", extra.freeWorkType to extra.laundryLocation)
    }
}
