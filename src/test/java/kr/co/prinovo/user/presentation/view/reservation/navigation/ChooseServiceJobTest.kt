/*
 * Checks the service-choice screen and the service list against the server's categories, and what
 * each opens. Each test signs in by storing a newly created user's auth token and then launches
 * ReservationIntroMainActivity. Tapping a service starts another activity, which is taken from the
 * shadow's started intents, checked for its target class and extras, and launched in its own
 * scenario to check its first texts.
 */
package kr.co.prinovo.user.presentation.view.reservation.navigation

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import app.cleaning.CleaningType
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainActivity
import kr.co.prinovo.user.presentation.view.reservation.house.main.partial.HousePartialReservationMainActivity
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

/** The service choice lists the server's categories; whole-house cleaning opens its booking. The service list offers every service, each opening its own booking. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ChooseServiceJobTest {
    @Test
    fun pickingWholeHouseOpensItsBookingAtThePeriodChoice() {
        // The token must be stored before launch so the screen's calls are made as this user.
        UserDataStore(AppStart.app).authToken = StandIn.server.createUser().authToken
        ActivityScenario.launch<Activity>(ReservationIntroMainActivity.newIntent(AppStart.app)).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { AppStart.visibleTexts().containsAll(listOf("집 전체 청소", "원룸 청소", "부분 청소")) })

            assertTrue(AppStart.click("집 전체 청소"))
            AppStart.settle { shadowOf(activity).peekNextStartedActivity() != null }
            val booking = shadowOf(activity).nextStartedActivity
            assertEquals(ReservationMainActivity::class.java.name, booking.component?.className)
            // Robolectric only records started intents, so the booking screen is launched here by
            // hand.
            ActivityScenario.launch<Activity>(booking).use {
                // The whole-house booking opens on its period choice: both periods must be listed.
                assertTrue(AppStart.settle { AppStart.visibleTexts().containsAll(listOf("정기 청소", "1회 청소")) })
            }
        }
    }

    @Test
    fun theServiceListOffersEveryServiceAndRestroomCleaningOpensItsOwnBooking() {
        UserDataStore(AppStart.app).authToken = StandIn.server.createUser().authToken
        // Opens the intro straight on the service list, with the ALL list selected.
        val list = ReservationIntroMainActivity.newIntent(AppStart.app, screenDestination = ScreenDestination.ServiceListScreen(ScreenDestination.ServiceListScreen.ALL))
        ActivityScenario.launch<Activity>(list).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            val services = listOf("집 전체 청소", "원룸 청소", "주방 청소", "냉장고 청소", "화장실 청소", "사무실 청소")
            // All six services must be listed before one is tapped.
            assertTrue(AppStart.settle { AppStart.visibleTexts().containsAll(services) })

            assertTrue(AppStart.click("화장실 청소"))
            assertTrue(AppStart.settle { shadowOf(activity).peekNextStartedActivity() != null })
            val booking = shadowOf(activity).nextStartedActivity
            assertEquals(HousePartialReservationMainActivity::class.java.name, booking.component?.className)
            // Restroom cleaning opens the partial booking, with its type carried in the intent
            // extra.
            assertEquals(CleaningType.RESTROOM, booking.getSerializableExtra("EXTRA_CLEANING_TYPE"))
            ActivityScenario.launch<Activity>(booking).use {
                // The intro's precautions come as plain lines.
                assertTrue(AppStart.settle { "화장실 청소에는 매니저가 청소 도구를 가져가요." in AppStart.visibleTexts() })
            }
        }
    }
}
