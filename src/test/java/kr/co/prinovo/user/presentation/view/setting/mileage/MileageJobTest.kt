/*
 * Checks the mileage home screen against a balance placed straight into StoreRoutes. It then
 * follows the history label and opens the recorded history intent in its own scenario, to see that
 * the history screen asks the server for the history. SettingJobs keeps a record of started
 * activities, which is cleared after each test.
 */
package kr.co.prinovo.user.presentation.view.setting.mileage

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import kr.co.prinovo.user.R
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.setting.SettingJobs
import kr.co.prinovo.user.presentation.view.setting.mileage.history.MileageHistoryActivity
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StoreRoutes

/** The More tab's mileage screen (MileageHomeActivity) shows the store's balance; its history label opens the history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class MileageJobTest {
    @After
    fun clearStarts() = SettingJobs.clearStarted()

    @Test
    fun theMileageScreenShowsTheBalanceAndOpensItsHistory() {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        // 1500 is shown with a grouping comma, as 1,500, which is the text waited for below.
        StandIn.server.area<StoreRoutes>().mileage[session.user.id] = 1500

        // The use block returns the intent the history label started, or null if none was
        // recorded.
        val history = ActivityScenario.launch<Activity>(MileageHomeActivity.newIntent(AppStart.app)).use {
            assertTrue("home: ${AppStart.visibleTexts()}", AppStart.settle { "1,500" in AppStart.visibleTexts() })
            assertTrue(AppStart.click(AppStart.app.getString(R.string.history_using)))
            SettingJobs.nextStarted()
        }
        assertEquals(MileageHistoryActivity::class.java.name, history?.component?.className)
        // Calls already logged are counted, so only requests made by the history screen are
        // searched; startsWith lets a query string follow the path.
        val before = StandIn.server.calls.size
        ActivityScenario.launch<Activity>(history).use {
            assertTrue(AppStart.settle { StandIn.server.calls.drop(before).any { it.startsWith("GET /kona/cy-store/u/mileage/history") } })
        }
    }
}
