/*
 * Covers the point screen. The first test reads a zero balance, goes to PointChargeActivity,
 * registers a code issued on the server for 3000, then reopens the point screen to see 3,000 and
 * follows its history to the earned tab. Each screen is opened in its own scenario from the intent
 * SettingJobs recorded, and that record is cleared after each test. The second test turns
 * automatic use on, checks the guide sheet, recreates the activity and expects the sheet's text to
 * be shown again.
 */
package kr.co.prinovo.user.presentation.view.setting.point

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import kr.co.prinovo.user.R
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.setting.SettingJobs
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BenefitRoutes
import stubs.server.ReservationRoutes

/** The More tab's 포인트 (PointActivity) shows the balance; its add button opens the code screen, which registers a point code; its history lists the code's points. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class PointJobTest {
    @After
    fun clearStarts() = SettingJobs.clearStarted()

    @Test
    fun aPointCodeEnteredFromThePointScreenAddsItsPoints() {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        // The code's amount, 3000, is what the server balance and the reopened screen are later
        // checked for.
        StandIn.server.area<BenefitRoutes>().issuePointCode("POINT3000", 3000)

        val charge = ActivityScenario.launch<Activity>(PointActivity.newIntent(AppStart.app)).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            // Waits for the balance request, so the screen has loaded before the charge button is
            // used.
            assertTrue(AppStart.settle { "GET /u/point/own" in StandIn.server.calls })
            AppStart.settle { activity.findViewById<TextView>(R.id.txtPointNum)!!.text == "0" }
            assertTrue(AppStart.click(AppStart.app.getString(R.string.point_charge)))
            // The intent of the activity the charge button started, returned by use for the next
            // launch.
            SettingJobs.nextStarted()
        }
        assertEquals(PointChargeActivity::class.java.name, charge?.component?.className)

        ActivityScenario.launch<Activity>(charge).use { scenario ->
            assertTrue(AppStart.settle { SettingJobs.type("POINT3000") })
            assertTrue(AppStart.click(AppStart.app.getString(R.string.common_ok)))
            assertTrue(AppStart.settle { AppStart.activityOf(scenario).isFinishing })
        }
        // A new user starts at no points, so the 3000 code gives exactly 3000.
        assertEquals(3000, StandIn.server.area<ReservationRoutes>().pointsOf(session.user))

        val history = ActivityScenario.launch<Activity>(PointActivity.newIntent(AppStart.app)).use { scenario ->
            val points = AppStart.activityOf(scenario).findViewById<TextView>(R.id.txtPointNum)!!
            // The balance is shown with a grouping comma once it has loaded again.
            assertTrue("points: ${points.text}", AppStart.settle { points.text == "3,000" })
            assertTrue(AppStart.click(AppStart.app.getString(R.string.history_using)))
            SettingJobs.nextStarted()
        }
        assertEquals(PointHistoryActivity::class.java.name, history?.component?.className)
        ActivityScenario.launch<Activity>(history).use {
            // The tab is clicked inside settle, since it may not be on screen as soon as the
            // history opens.
            assertTrue(AppStart.settle { AppStart.click("적립") })
            // The code's points appear in the earned list under this source label.
            assertTrue("history: ${AppStart.visibleTexts()}", AppStart.settle { "포인트 코드 등록" in AppStart.visibleTexts() })
        }
    }

    @Test
    fun theAutoUseGuideSheetKeepsItsRowsOverRecreation() {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        ActivityScenario.launch<Activity>(PointActivity.newIntent(AppStart.app)).use { scenario ->
            // The switch shows the server's setting (off for a new user) once the balance has come.
            assertTrue(AppStart.settle { AppStart.activityOf(scenario).findViewById<TextView>(R.id.txtPointNum)!!.text == "0" })
            // Turning automatic use on shows the guide sheet with the setting's rows.
            assertTrue(AppStart.tap(AppStart.activityOf(scenario).findViewById<View>(R.id.switch1)!!))
            assertTrue(AppStart.settle { "포인트는 결제 시 자동으로 사용돼요." in AppStart.visibleTexts() })
            // As when the device turns: the screen and its open sheet are built anew.
            scenario.recreate()
            // The same text after recreate shows the sheet was built again with its rows rather
            // than dropped.
            assertTrue(AppStart.settle { "포인트는 결제 시 자동으로 사용돼요." in AppStart.visibleTexts() })
        }
    }
}
