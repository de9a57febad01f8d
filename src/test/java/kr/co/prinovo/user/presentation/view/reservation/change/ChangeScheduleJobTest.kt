package kr.co.prinovo.user.presentation.view.reservation.change

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import app.res2.ViewIds
import app.reservation.servicetime.ConfirmChangeScheduleDialog
import java.time.Duration
import java.time.LocalDate
import kr.co.prinovo.common.widget.InputFullBoxField
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.ScheduleJobs
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A one-time booking moved to another day and hour from its detail, through the calendar and the time list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ChangeScheduleJobTest {
    @Test
    fun theVisitMovesToThePickedDayAndHour() {
        // The booking is 10 days out and the target 12, so the picked day always differs from the
        // current one.
        val id = ScheduleJobs.book(daysAhead = 10)
        val target = LocalDate.now().plusDays(12)
        val change = ScheduleJobs.changeIntent(id)
        // This fails before launch if the change intent for a one-time house booking leads
        // anywhere other than ChangeScheduleMainActivity.
        assertEquals(ChangeScheduleMainActivity::class.java.name, change.component?.className)
        ActivityScenario.launch<Activity>(change).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { "선택" in AppStart.visibleTexts() })
            // The booking's manager is kept by tapping her row, which says so.
            assertTrue(AppStart.click("매니저 서비스 김하나"))
            assertTrue(AppStart.settle { "변경 매니저 김하나" in AppStart.visibleTexts() })
            // Index 0 takes the first "선택" on screen; pickDay and pickHour then complete the picks
            // it opens.
            assertTrue(ScheduleJobs.clickNth(activity, "선택", 0))
            ScheduleJobs.pickDay(activity, target)
            ScheduleJobs.pickHour(activity, "10:00")
            // The predicate never holds, so this only lets the main looper run for 600 ms, letting
            // the picks settle before the form is filled.
            AppStart.settle(Duration.ofMillis(600)) { false }
            activity.findViewById<InputFullBoxField>(ViewIds.etChangeComment)!!.editText.setText("다른 일정이 생겼어요")
            activity.findViewById<View>(ViewIds.checkOptionRematching)!!.performClick()
            AppStart.settle(Duration.ofMillis(600)) { false }
            // btnNext only opens the confirmation dialog; the change goes to the server after that
            // dialog's btnOk.
            assertTrue(ScheduleJobs.press(activity.findViewById<View>(ViewIds.btnNext)!!))
            val fm = (activity as FragmentActivity).supportFragmentManager
            assertTrue(AppStart.visibleTexts().toString(), AppStart.settle { fm.fragments.any { it is ConfirmChangeScheduleDialog } })
            assertTrue(ScheduleJobs.press(fm.fragments.filterIsInstance<ConfirmChangeScheduleDialog>().first().requireView().findViewById<View>(ViewIds.btnOk)!!))
            // This polls the server's booking record until it starts on the target day at 10:00.
            assertTrue("${AppStart.visibleTexts()} ${StandIn.server.calls.takeLast(3)}", AppStart.settle { ScheduleJobs.booking(id).startAt == target.atTime(10, 0) })
            assertTrue(AppStart.settle { activity.isFinishing })
        }
    }
}
