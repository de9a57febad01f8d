package kr.co.prinovo.user.presentation.view.reservation.calendar

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import app.reservation.di.CalendarParam
import app.reservation.di.ReservationType
import app.house.manager.ReservationType as ScheduleType
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.ScheduleJobs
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
import java.time.LocalDate
import stubs.server.AddressRoutes
import stubs.server.ReservationRoutes

/** The calendar offers the server's open dates, and the picked one goes back to the booking step; a regular booking's time screen offers the times its manager is free on every visit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class PickDateAndTimeJobTest {
    @Test
    fun anOfferedDateIsPickedAndReturned() {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        val places = StandIn.server.area<AddressRoutes>()
        places.addresses[5920] = AddressRoutes.HouseAddress(5920, session.user.id, places.places[0], "3층", 20, "01012345678", "우리집", false)
        val intent = DateSelectionCalendarActivity.newIntent(
            AppStart.app, null, null, ReservationType.HOUSE_ONETIME,
            CalendarParam.OneTimeCalendarParam(addressId = 5920, managerId = null), ScheduleType.ONETIME,
        )
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            val tomorrow = LocalDate.now().plusDays(1)
            // Today is never offered.
            assertTrue(AppStart.settle { ScheduleJobs.dayCell(activity.window.decorView, LocalDate.now())?.isEnabled == false })
            assertTrue(AppStart.settle { ScheduleJobs.dayCell(activity.window.decorView, tomorrow)?.isEnabled == true })
            ScheduleJobs.dayCell(activity.window.decorView, tomorrow)!!.performClick()
            AppStart.settle { AppStart.visibleTexts().any { it.startsWith("${tomorrow.monthValue}.${tomorrow.dayOfMonth} ") } }
            val select = (activity as DateSelectionCalendarActivity).findViewById<View>(app.res2.ViewIds.roundBottom)!!
            fun button(v: View): Boolean {
                if (v is TextView && v.text.toString() == "선택" && v.isEnabled) return v.performClick()
                if (v is ViewGroup) for (i in 0 until v.childCount) if (button(v.getChildAt(i))) return true
                return false
            }
            assertTrue(button(select))
            assertTrue(AppStart.settle { activity.isFinishing })
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals(tomorrow, shadowOf(activity).resultIntent.getSerializableExtra("EXTRA_SCHEDULE_DATE"))
        }
    }

    @Test
    fun aRegularBookingIsOfferedTheTimesItsManagerIsFreeOnEveryVisit() {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        // 이두리 is booked from 13:00 on the last of this weekday in the three bookable weeks (a day no other test books).
        val last = LocalDate.now().plusDays(18)
        StandIn.server.area<ReservationRoutes>().seedVisit(session.user, 5921, 502, last.atTime(13, 0))
        fun offered(period: Period): Map<String, Boolean> {
            val param = CalendarParam.RegularCalendarParam(addressId = 5921, managerId = 502, dayOfWeek = listOf(last.dayOfWeek.value % 7 + 1), period = period)
            return ActivityScenario.launch<Activity>(TimeSelectionActivity.newIntent(AppStart.app, null, ReservationType.HOUSE_REGULAR, param)).use {
                assertTrue(AppStart.settle { "16:00" in AppStart.visibleTexts() })
                listOf("9:00", "13:00").associateWith { time ->
                    AppStart.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == time } == true }
                        .config.getOrNull(SemanticsProperties.Disabled) == null
                }
            }
        }
        // Weekly, every start date visits that day, so its four-hour visits must end by 13:00.
        assertEquals(mapOf("9:00" to true, "13:00" to false), offered(Period.EVERY_WEEK))
        // Every other week, the start date a week before it never visits it.
        assertEquals(mapOf("9:00" to true, "13:00" to true), offered(Period.BIWEEKLY))
    }

    @Test
    fun aOneTimeBookingIsNotOfferedTheHourOfARegularBookingsNextVisit() {
        // 이두리 visits weekly from a day 19 days out; a week later her visit's hour is taken. Neither day is one that
        // another test books at a set hour (the stand-in keeps one calendar for all users).
        val first = LocalDate.now().plusDays(19)
        val regular = ScheduleJobs.booking(ScheduleJobs.bookVia("/u/call/regular.v3", 19, "\"manager_id\":502,\"period\":\"EVERY_WEEK\",\"days_of_week\":[${first.dayOfWeek.value % 7 + 1}]"))
        val param = CalendarParam.OneTimeCalendarParam(addressId = 1, managerId = 502, date = first.plusDays(7))
        ActivityScenario.launch<Activity>(TimeSelectionActivity.newIntent(AppStart.app, null, ReservationType.HOUSE_ONETIME, param)).use {
            assertTrue(AppStart.settle { "16:00" in AppStart.visibleTexts() })
            val hour = "${regular.startAt.hour}:00"
            assertTrue(AppStart.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == hour } == true }
                .config.getOrNull(SemanticsProperties.Disabled) != null)
        }
    }
}
