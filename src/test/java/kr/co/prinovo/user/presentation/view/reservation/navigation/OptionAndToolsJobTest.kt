/*
 * Checks three screens reached from a booking: option detail, tool detail and the tools page. Each
 * test signs in a user with an address and a card, then launches its screen directly with
 * newIntent. The first two tap the screen's action, wait for the activity to finish, and read the
 * result from the shadow activity. The last only checks the listed texts.
 */
package kr.co.prinovo.user.presentation.view.reservation.navigation

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import app.house.manager.ReservationType
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.presentation.view.reservation.HouseBooking
import kr.co.prinovo.user.presentation.view.reservation.navigation.option.OptionDetailActivity
import kr.co.prinovo.user.presentation.view.reservation.store.detail.ReservationStoreDetailActivity
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A paid option's info adds it; a tool's detail puts it in the booking's cart; the tools page lists what a manager brings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class OptionAndToolsJobTest {
    @Test
    fun optionInfoShowsItsTimeAndPriceAndAddsIt() {
        HouseBooking.signedInWithAddressAndCard(5941)
        // A paid option of 30 minutes; the screen is expected to show it as "30분 추가" next to its
        // price.
        val fridge = WorkType.PaidType(optionType = "FRIDGE", name = "냉장고 청소", minutes = 30)
        // 5941 is the same number that was used to sign in.
        val intent = OptionDetailActivity.newIntent(AppStart.app, 5941, ReservationType.ONETIME, fridge, 240, emptyList())
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { AppStart.visibleTexts().containsAll(listOf("30분 추가", "15,000원")) })
            assertTrue(AppStart.click("추가"))
            assertTrue(AppStart.settle { activity.isFinishing })
            // A finished activity with RESULT_OK shows the option was accepted.
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // The same WorkType comes back, compared by equals.
            assertEquals(fridge, shadowOf(activity).resultIntent.getSerializableExtra("EXTRA_WORK_TYPE"))
        }
    }

    @Test
    fun toolDetailPutsTheToolInTheCart() {
        HouseBooking.signedInWithAddressAndCard(5942)
        // 71 and 7101 are passed in here and expected back unchanged in the result.
        ActivityScenario.launch<Activity>(ReservationStoreDetailActivity.newIntent(AppStart.app, 71L, 7101L, "청소도구", false)).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { AppStart.click("예약 진행 추가 장바구니") })
            assertTrue(AppStart.settle { activity.isFinishing })
            val result = shadowOf(activity).resultIntent
            // getLongExtra falls back to 0 when the extra is absent, so a missing id fails the
            // check.
            assertEquals(71L, result.getLongExtra("EXTRA_STORE_SET_ID", 0))
            assertEquals(7101L, result.getLongExtra("EXTRA_STORE_DISPLAY_ID", 0))
        }
    }

    @Test
    fun toolsPageListsTheServicesTools() {
        HouseBooking.signedInWithAddressAndCard(5943)
        // Opens the tools page for the "FULL" service with no second argument.
        ActivityScenario.launch<Activity>(DalroTorActivity.newIntent(AppStart.app, "FULL", null)).use {
            // The page's heading line and at least two tools must be drawn.
            assertTrue(AppStart.settle { AppStart.visibleTexts().containsAll(listOf("집 전체 청소에는 매니저가 청소 도구를 가져가요.", "청소기", "걸레")) })
        }
    }
}
