/*
 * Drives the change-schedule screen for a weekly booking and then checks the booking that
 * ScheduleJobs reads back. Each test first marks the tooltip as seen in UserDataStore, then
 * creates a weekly booking through ScheduleJobs and launches its all-dates change intent. The
 * first test picks an hour, then a day, fills the comment, submits and confirms, and checks the
 * booking's new start. The second test opens the service-time sheet, recreates the activity, and
 * checks that the sheet's plus button still changes the price.
 */
package kr.co.prinovo.user.presentation.view.reservation.change

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import app.res2.ViewIds
import app.reservation.servicetime.ConfirmChangeScheduleDialog
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kr.co.prinovo.common.widget.InputFullBoxField
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.ScheduleJobs
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A schedule change for a regular booking: all its dates move to another start day and hour. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class RegularChangeJobTest {
    /**
     * The condition never holds, so settle runs for the full 600 ms, giving a fixed wait after
     * each pick.
     */
    private fun pause() = AppStart.settle(Duration.ofMillis(600)) { false }

    @Test
    fun everyVisitOfARegularBookingMovesToThePickedStartAndHour() {
        runBlocking { UserDataStore(AppStart.app).setHaveSeenTooltip(true) }
        val first = LocalDate.now().plusDays(24)
        // Exactly one week earlier, so the target falls on the same weekday as the booked visits.
        val target = first.minusDays(7)
        // dayOfWeek runs from Monday=1 to Sunday=7; `% 7 + 1` makes Sunday 1 and Monday 2, so a
        // Saturday gives 6 % 7 + 1 = 7.
        val id = ScheduleJobs.bookVia("/u/call/regular.v3", 24, "\"period\":\"EVERY_WEEK\",\"days_of_week\":[${first.dayOfWeek.value % 7 + 1}]")
        val change = ScheduleJobs.changeIntent(id, allDates = true)
        // Checks where the intent leads before launching it.
        assertEquals(ChangeScheduleMainActivity::class.java.name, change.component?.className)
        ActivityScenario.launch<Activity>(change).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            // Waits until "선택" is drawn, which shows the screen has loaded.
            assertTrue(AppStart.settle { "선택" in AppStart.visibleTexts() })
            // The time comes before the start date: the visit time's button, shown below the date's, is tapped first.
            assertTrue(AppStart.tap(activity.findViewById<View>(ViewIds.dsvStartTime)!!.findViewById<View>(ViewIds.btnServiceTime)!!))
            ScheduleJobs.pickHour(activity, "14:00")
            pause()
            // After the hour, the first view showing "선택" is clicked, and the target day is then
            // picked from what it opens.
            assertTrue(ScheduleJobs.clickNth(activity, "선택", 0))
            ScheduleJobs.pickDay(activity, target)
            pause()
            // The text goes straight into the field's inner EditText.
            activity.findViewById<InputFullBoxField>(ViewIds.etChangeComment)!!.editText.setText("시간을 바꿔요")
            activity.findViewById<View>(ViewIds.checkOptionRemaining)!!.performClick()
            pause()
            assertTrue(ScheduleJobs.press(activity.findViewById<View>(ViewIds.btnNext)!!))
            val fm = (activity as FragmentActivity).supportFragmentManager
            // The confirm step is a dialog fragment, so the test polls the fragment manager until
            // one is attached.
            assertTrue(AppStart.settle { fm.fragments.any { it is ConfirmChangeScheduleDialog } })
            assertTrue(ScheduleJobs.press(fm.fragments.filterIsInstance<ConfirmChangeScheduleDialog>().first().requireView().findViewById<View>(ViewIds.btnOk)!!))
            // The activity finishing is taken as the sign that the confirmed change went through.
            assertTrue(AppStart.settle { activity.isFinishing })
        }
        val booking = ScheduleJobs.booking(id)
        // The start moves to the picked day at the picked hour.
        assertEquals(target.atTime(14, 0), booking.startAt)
        // The weekday list keeps its single day, since the target shares first's weekday.
        assertEquals(listOf(first.dayOfWeek.value % 7 + 1), booking.daysOfWeek)
    }

    @Test
    fun theServiceTimeSheetStillStepsTheTimeAfterTheScreenIsRecreated() {
        runBlocking { UserDataStore(AppStart.app).setHaveSeenTooltip(true) }
        // A weekday that no other test's weekly booking fills (the stand-in keeps one calendar for all users).
        val first = LocalDate.now().plusDays(25)
        val id = ScheduleJobs.bookVia("/u/call/regular.v3", 25, "\"period\":\"EVERY_WEEK\",\"days_of_week\":[${first.dayOfWeek.value % 7 + 1}]")
        ActivityScenario.launch<Activity>(ScheduleJobs.changeIntent(id, allDates = true)).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { "선택" in AppStart.visibleTexts() })
            assertTrue(AppStart.tap(activity.findViewById<View>(ViewIds.dsvServiceTime)!!))
            // The sheet lives in its own window, so every window is searched; both helpers return
            // null while the sheet is not shown.
            fun plus() = AppStart.windows().firstNotNullOfOrNull { it.findViewById<View>(ViewIds.imgPlus) }
            fun price() = AppStart.windows().firstNotNullOfOrNull { it.findViewById<TextView>(ViewIds.txtServicePrice) }?.text?.toString()
            assertTrue(AppStart.settle { plus()?.isEnabled == true })
            // As when the device turns: the screen and its open sheet are built anew.
            scenario.recreate()
            // The views are looked up again after recreate, because the earlier ones belong to the
            // destroyed activity.
            assertTrue(AppStart.settle { plus()?.isEnabled == true })
            val before = price()
            assertTrue(AppStart.tap(plus()!!))
            // The price text must change from the value read before the tap.
            assertTrue(AppStart.settle { price() != before })
        }
    }
}
