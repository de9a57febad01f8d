package kr.co.prinovo.user.presentation.view.reservation.house.main.full

import android.app.Activity
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import app.res2.ViewIds
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.user.presentation.view.reservation.HouseBooking
import kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationIntroMainActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleDetailActivity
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
import stubs.server.ReservationRoutes
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/** A one-time whole-house booking runs from the service choice to payment; a declined charge shows its dialog, a paid one the complete sheet and a booking on the server. A weekly one with a picked manager is offered its times and booked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class WholeHouseBookingJobTest {
    private val started = mutableListOf<android.content.Intent>()

    /** The booking's detail screen once the pay step has opened it (after the main screen's schedule tab). */
    private fun detail(host: Activity): android.content.Intent? {
        generateSequence { shadowOf(host).nextStartedActivity }.forEach { started += it }
        return started.firstOrNull { it.component?.className == HouseScheduleDetailActivity::class.java.name }
    }

    @Test
    fun oneTimeBookingIsDeclinedUnpaidAndBookedOncePaid() {
        val user = HouseBooking.signedInWithAddressAndCard(5901)
        // A day that no other test of the run books: the stand-in keeps one calendar for all users.
        val day = LocalDate.now().plusDays(4)
        val intro = ActivityScenario.launch<Activity>(ReservationIntroMainActivity.newIntent(AppStart.app))
        val introActivity = AppStart.activityOf(intro)
        assertTrue(AppStart.settle { AppStart.click("집 전체 청소") })
        assertTrue(AppStart.settle { shadowOf(introActivity).peekNextStartedActivity() != null })
        ActivityScenario.launch<Activity>(shadowOf(introActivity).nextStartedActivity).use { scenario ->
            val host = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { HouseBooking.clickRow("1회 청소") })
            HouseBooking.next(host, "HouseFullAddressChoiceFragment")
            HouseBooking.next(host, "HouseOneTimeDateSelectionFragment")
            HouseBooking.pickDayAtNine(host, day)
            HouseBooking.next(host, "HouseOneTimeOptionFragment")
            HouseBooking.next(host, "HouseOneTimeGarbageFragment")
            HouseBooking.next(host, "HouseOneTimeAddressInfoFragment")
            HouseBooking.answerAddressInfo()
            HouseBooking.next(host, "HouseOneTimeEntranceFragment")
            HouseBooking.next(host, "HouseOneTimeSummaryFragment")
            // The cancellation notice the server's settings send, drawn as plain text.
            assertTrue(AppStart.settle { "방문 24시간 전까지 무료로 취소할 수 있어요." in AppStart.visibleTexts() })
            HouseBooking.next(host, "HouseOneTimeDalroTorFragment")
            HouseBooking.next(host, "HouseOneTimePayFragment")

            // Four hours at 15,000 won an hour; the billing stand-in declines the charge. The screen takes the tap
            // only once its points have loaded: tap again until the answer shows.
            val declined = listOf("결제 실패", "결제가 승인되지 않았습니다. 결제 수단을 확인해 주세요.")
            assertTrue(AppStart.settle { AppStart.click("60,000원 결제하기") && AppStart.settle(Duration.ofSeconds(2)) { AppStart.visibleTexts().containsAll(declined) } })
            val reservations = StandIn.server.area<ReservationRoutes>()
            assertTrue(reservations.bookingsOf(user).isEmpty())
            assertTrue(AppStart.click("확인"))

            StandIn.server.billing.setPaid(true)
            try {
                assertTrue(AppStart.click("60,000원 결제하기"))
                assertTrue(AppStart.settle { detail(host) != null })
            } finally {
                StandIn.server.billing.setPaid(false)
            }
            val booking = reservations.bookingsOf(user).single()
            assertEquals(day.atTime(LocalTime.of(9, 0)), booking.startAt)
            assertEquals(60000, booking.price)
            ActivityScenario.launch<Activity>(detail(host)).use {
                val done = "${day.monthValue}월 ${day.dayOfMonth}일 09:00 방문 예약이 완료되었어요."
                assertTrue(AppStart.settle { done in AppStart.visibleTexts() })
            }
        }
        intro.close()
    }

    @Test
    fun weeklyBookingWithAPickedManagerGetsItsTimesAndIsBookedOncePaid() {
        val user = HouseBooking.signedInWithAddressAndCard(5902)
        // 이두리 cleaned the address last week, so she can be asked for again.
        StandIn.server.area<ReservationRoutes>().seedVisit(user, 5902, 502, LocalDateTime.now().minusDays(7))
        // A day that no other test of the run books: the stand-in keeps one calendar for all users.
        val first = LocalDate.now().plusDays(17)
        ActivityScenario.launch<Activity>(ReservationMainActivity.newIntent(AppStart.app, callType = CallType.REGULAR)).use { scenario ->
            val host = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { HouseBooking.clickRow("정기 청소") })
            HouseBooking.next(host, "HouseFullAddressChoiceFragment")
            HouseBooking.next(host, "HouseRegularDateSelectionFragment")
            assertTrue(AppStart.settle { AppStart.click("선택 매니저") })
            HouseBooking.pickIn(host) {
                assertTrue(AppStart.settle { "매니저 서비스 이두리" in AppStart.visibleTexts() })
                assertTrue(AppStart.tap(it.findViewById<View>(ViewIds.rvManagers)!!.findViewById<View>(ViewIds.btnSelection)!!))
                assertTrue(AppStart.settle { AppStart.click("다른 매니저 재매칭") })
                assertTrue(AppStart.click("확인"))
            }
            // Weekly on the first visit's weekday; the time comes before the start date, which the picked time opens by itself.
            assertTrue(AppStart.settle { AppStart.click("월화수목금토일"[first.dayOfWeek.value - 1].toString()) })
            assertTrue(AppStart.settle { HouseBooking.clickRow("방문 시간") })
            HouseBooking.pickIn(host) { HouseBooking.pickTime("9:00") }
            HouseBooking.pickIn(host) { HouseBooking.pickDate(it, first) }
            HouseBooking.next(host, "HouseRegularOptionFragment")
            HouseBooking.next(host, "HouseRegularGarbageFragment")
            HouseBooking.next(host, "HouseRegularAddressInfoFragment")
            HouseBooking.answerAddressInfo()
            HouseBooking.next(host, "HouseRegularEntranceFragment")
            HouseBooking.next(host, "HouseRegularSummaryFragment")
            HouseBooking.next(host, "HouseRegularDalroTorFragment")
            HouseBooking.next(host, "HouseRegularPayFragment")

            // Four hours at 15,000 won an hour, 10% off for a regular visit.
            val booking = HouseBooking.payAndOpenDetail(host, user, "54,000")
            assertEquals("REGULAR" to "EVERY_WEEK", booking.callType to booking.period)
            assertEquals(listOf(first.dayOfWeek.value % 7 + 1), booking.daysOfWeek)
            assertEquals(502, booking.managerId)
            assertEquals(first.atTime(LocalTime.of(9, 0)), booking.startAt)
        }
    }

    @Test
    fun theChosenPeriodIsKeptWhenTheScreenPausesAndResumes() {
        HouseBooking.signedInWithAddressAndCard(5903)
        ActivityScenario.launch<Activity>(ReservationMainActivity.newIntent(AppStart.app)).use { scenario ->
            val host = AppStart.activityOf(scenario)
            // The second of the offered periods, as the first is preselected
            assertTrue(AppStart.settle { HouseBooking.clickRow("1회 청소") })
            scenario.moveToState(Lifecycle.State.STARTED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            HouseBooking.next(host, "HouseFullAddressChoiceFragment")
            HouseBooking.next(host, "HouseOneTimeDateSelectionFragment")
        }
    }
}
