package kr.co.prinovo.user.presentation.view.reservation.navigation

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainActivity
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

/** Job 13: the service choice lists the server's categories; whole-house cleaning opens its booking. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ChooseServiceJobTest {
    @Test
    fun pickingWholeHouseOpensItsBookingAtThePeriodChoice() {
        UserDataStore(AppStart.app).authToken = StandIn.server.createUser().authToken
        ActivityScenario.launch<Activity>(ReservationIntroMainActivity.newIntent(AppStart.app)).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { AppStart.visibleTexts().containsAll(listOf("집 전체 청소", "원룸 청소", "부분 청소")) })

            assertTrue(AppStart.click("집 전체 청소"))
            AppStart.settle { shadowOf(activity).peekNextStartedActivity() != null }
            val booking = shadowOf(activity).nextStartedActivity
            assertEquals(ReservationMainActivity::class.java.name, booking.component?.className)
            ActivityScenario.launch<Activity>(booking).use {
                assertTrue(AppStart.settle { AppStart.visibleTexts().containsAll(listOf("정기 청소", "1회 청소")) })
            }
        }
    }
}
