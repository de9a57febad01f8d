package kr.co.prinovo.user.presentation.view.reservation.change

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import app.res2.StringResources
import app.res2.ViewIds
import app.reservation.servicetime.ConfirmChangeScheduleDialog
import java.time.Duration
import java.time.LocalDate
import kr.co.prinovo.user.presentation.view.reservation.change.oneroom.onetime.ChangeOneRoomOneTimeDateSelectionActivity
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

/** A schedule change for a one-room one-time booking: the visit moves to another hour on ChangeOneRoomOneTimeDateSelectionActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class OneRoomOneTimeChangeJobTest {
    /**
     * Resolves a string resource against the app, so taps and checks match the text the screen
     * shows.
     */
    private fun text(id: Int) = AppStart.app.getString(id)
    /**
     * The predicate never holds, so this just runs the main looper for 600 ms; the returned false
     * is ignored.
     */
    private fun pause() = AppStart.settle(Duration.ofMillis(600)) { false }

    @Test
    fun aOneRoomVisitMovesToThePickedDayAndHour() {
        val day = LocalDate.now().plusDays(21)
        // The path and the ONEROOM service type make a one-room one-time booking 21 days ahead.
        val id = ScheduleJobs.bookVia("/u/v2/call/onetime/oneroom", 21, "\"service_type\":\"ONEROOM\"")
        val change = ScheduleJobs.changeIntent(id)
        // This fails before launch if the change intent routes one-room one-time bookings
        // elsewhere.
        assertEquals(ChangeOneRoomOneTimeDateSelectionActivity::class.java.name, change.component?.className)
        ActivityScenario.launch<Activity>(change).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { text(StringResources.txt_choose_visit_time) in AppStart.visibleTexts() })
            assertTrue(AppStart.click(text(StringResources.txt_choose_visit_time)))
            ScheduleJobs.pickHour(activity, "14:00")
            pause()
            assertTrue(AppStart.click(text(StringResources.txt_choose_visit_day_first)))
            ScheduleJobs.pickDay(activity, day)
            pause()
            // Under "same manager": if this manager can't come at the new time, find another one (the label is the app setting's).
            assertTrue(AppStart.click(StandIn.server.setting["change_manager_target_fail_text_rematching"] as String))
            pause()
            // The comment field is taken as the first semantics node with a SetText action, and
            // its text is set directly, without typing.
            AppStart.nodes().firstNotNullOf { it.config.getOrNull(SemanticsActions.SetText) }.action!!.invoke(AnnotatedString("오후가 좋아요"))
            pause()
            assertTrue(AppStart.click(text(StringResources.txt_btn_change_schedule)))
            val fm = (activity as FragmentActivity).supportFragmentManager
            // Either outcome passes here: the screen may finish at once, or it may first show the
            // confirmation dialog.
            assertTrue(AppStart.visibleTexts().toString(), AppStart.settle { activity.isFinishing || fm.fragments.any { it is ConfirmChangeScheduleDialog } })
            // The dialog's OK is pressed only if the dialog is present; firstOrNull keeps the
            // direct-finish path from failing.
            fm.fragments.filterIsInstance<ConfirmChangeScheduleDialog>().firstOrNull()?.let { ScheduleJobs.press(it.requireView().findViewById<View>(ViewIds.btnOk)!!) }
            assertTrue("${AppStart.visibleTexts()} ${StandIn.server.calls.takeLast(3)}", AppStart.settle { activity.isFinishing })
        }
        // This is checked after the scenario closes, against the server's booking record rather
        // than the screen.
        assertEquals(day.atTime(14, 0), ScheduleJobs.booking(id).startAt)
    }
}
