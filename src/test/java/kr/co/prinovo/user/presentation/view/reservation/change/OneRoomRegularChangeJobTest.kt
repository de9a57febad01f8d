package kr.co.prinovo.user.presentation.view.reservation.change

import android.app.Activity
import android.view.View
import android.widget.ScrollView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import app.res2.StringResources
import app.res2.ViewIds
import app.reservation.servicetime.ConfirmChangeScheduleDialog
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.reservation.change.oneroom.regular.ChangeOneRoomRegularDateSelectionActivity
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

/**
 * A schedule change for a one-room regular booking: its weekday changes on ChangePeriodAndDayOfWeekActivity, then its start day and hour.
 * On a 640dp phone, where the weekday grid's second row (토, 일) lies below the screen until it is scrolled to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h640dp")
class OneRoomRegularChangeJobTest {
    /**
     * The predicate never holds, so this just runs the main looper for 600 ms between steps.
     */
    private fun pause() = AppStart.settle(Duration.ofMillis(600)) { false }
    /**
     * These labels are indexed by DayOfWeek.value % 7. Sunday's value 7 gives index 0 ("일"),
     * Monday's 1 gives "월", and Saturday's 6 gives "토".
     */
    private val names = listOf("일", "월", "화", "수", "목", "금", "토")

    @Test
    fun aOneRoomRegularBookingMovesToAnotherWeekday() {
        // runBlocking waits for the suspending store write to finish before anything is booked or
        // launched.
        runBlocking { UserDataStore(AppStart.app).setHaveSeenTooltip(true) }
        // Other tests' weekly bookings (RegularChangeJobTest's at 14:00, WholeHouseBookingJobTest's at 9:00) fill the weekday
        // 17 days out (the stand-in keeps one calendar for all users). This booking starts on another weekday and moves
        // to Saturday or Sunday, in the grid's second row.
        val full = LocalDate.now().plusDays(17).dayOfWeek
        // Days 22 to 28 are seven consecutive dates, so each weekday appears once; dropping the
        // full weekday leaves six.
        val days = (22L..28L).map { LocalDate.now().plusDays(it) }.filter { it.dayOfWeek != full }
        // Seven consecutive dates hold exactly one Saturday and one Sunday. Even if one of them is
        // the full weekday, the other remains, so first always finds a day.
        val newDay = days.first { it.dayOfWeek == DayOfWeek.SATURDAY || it.dayOfWeek == DayOfWeek.SUNDAY }
        // This takes the earliest remaining date whose weekday differs from newDay's, so the
        // booking starts on a weekday the change really moves away from.
        val first = days.first { it.dayOfWeek != newDay.dayOfWeek }
        // days_of_week uses value % 7 + 1, so Sunday (7) becomes 1, Monday (1) becomes 2 and
        // Saturday (6) becomes 7. The days-ahead count falls between 22 and 28.
        val id = ScheduleJobs.bookVia("/u/call/regular/oneroom", ChronoUnit.DAYS.between(LocalDate.now(), first), "\"period\":\"EVERY_WEEK\",\"days_of_week\":[${first.dayOfWeek.value % 7 + 1}]")
        val change = ScheduleJobs.changeIntent(id, allDates = true)
        assertEquals(ChangeOneRoomRegularDateSelectionActivity::class.java.name, change.component?.className)
        ActivityScenario.launch<Activity>(change).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { "서비스 기간" in AppStart.visibleTexts() })
            assertTrue(AppStart.click("변경"))
            // nextStarted hands over the intent that the "변경" tap started, which must name the
            // weekday picker.
            val days = ScheduleJobs.nextStarted()
            assertEquals(ChangePeriodAndDayOfWeekActivity::class.java.name, days.component?.className)
            ScheduleJobs.runForResult(activity, days) { picker ->
                assertTrue(AppStart.settle { names[newDay.dayOfWeek.value % 7] in AppStart.visibleTexts() })
                // fullScroll brings the weekend labels, which lie below the 640dp screen, into
                // view before they are tapped.
                picker.findViewById<ScrollView>(ViewIds.scrollView)!!.fullScroll(View.FOCUS_DOWN)
                pause()
                assertTrue(ScheduleJobs.clickNth(picker, names[newDay.dayOfWeek.value % 7], 0))
                pause()
                // The old weekday is tapped after the new one. The final check expects only
                // newDay's weekday, so this second tap must leave newDay as the sole choice.
                assertTrue(ScheduleJobs.clickNth(picker, names[first.dayOfWeek.value % 7], 0))
                pause()
                assertTrue(ScheduleJobs.press(picker.findViewById(ViewIds.btnConfirm)!!))
            }
            // The summary shows the new weekday once the picker's result has been applied to the
            // date-selection screen.
            assertTrue(AppStart.settle { "매주 ${names[newDay.dayOfWeek.value % 7]}요일" in AppStart.visibleTexts() })
            assertTrue(AppStart.click("선택"))
            ScheduleJobs.pickHour(activity, "14:00")
            pause()
            assertTrue(AppStart.click("선택"))
            // The day is picked after the hour; newDay has the weekday that was just chosen.
            ScheduleJobs.pickDay(activity, newDay)
            pause()
            AppStart.nodes().firstNotNullOf { it.config.getOrNull(SemanticsActions.SetText) }.action!!.invoke(AnnotatedString("요일을 바꿔요"))
            pause()
            assertTrue(AppStart.click(AppStart.app.getString(StringResources.txt_regular_change_option_a)))
            // Choosing option A brings up the server setting's "remain" text, which is waited for
            // before the bottom button is pressed.
            assertTrue(AppStart.settle { StandIn.server.setting["change_manager_target_fail_text_remain"] in AppStart.visibleTexts() })
            pause()
            // The bottom button (no label while the state gives none) is the screen's last clickable node.
            AppStart.nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
            val fm = (activity as FragmentActivity).supportFragmentManager
            assertTrue(AppStart.settle { fm.fragments.any { it is ConfirmChangeScheduleDialog } })
            assertTrue(ScheduleJobs.press(fm.fragments.filterIsInstance<ConfirmChangeScheduleDialog>().first().requireView().findViewById<View>(ViewIds.btnOk)!!))
            assertTrue(AppStart.settle { activity.isFinishing })
        }
        val booking = ScheduleJobs.booking(id)
        assertEquals(newDay.atTime(14, 0), booking.startAt)
        // The stored weekday uses the same encoding as the booking request; a Saturday newDay
        // gives [7], for example.
        assertEquals(listOf(newDay.dayOfWeek.value % 7 + 1), booking.daysOfWeek)
    }
}
