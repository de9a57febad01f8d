package kr.co.prinovo.user.presentation.view.reservation.house.main.partial

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import app.cleaning.CleaningType
import kr.co.prinovo.user.presentation.view.reservation.HouseBooking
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
import java.time.LocalTime

/** Job 15: a partial (refrigerator) cleaning runs from its intro to payment and, paid, opens the booking's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class PartialBookingJobTest {
    @Test
    fun refrigeratorCleaningIsBookedOncePaid() {
        val user = HouseBooking.signedInWithAddressAndCard(5951)
        // A day that no other test of the run books: the stand-in keeps one calendar for all users.
        val day = LocalDate.now().plusDays(13)
        val intent = HousePartialReservationMainActivity.newIntent(AppStart.app, cleaningType = CleaningType.REFRIGERATOR)
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            val host = AppStart.activityOf(scenario)
            // One refrigerator takes two hours (the intro's first choice).
            assertTrue(AppStart.settle { AppStart.visibleTexts().containsAll(listOf("냉장고 청소", "1대", "2시간 소요")) })
            HouseBooking.next(host, "HousePartialAddressChoiceFragment")
            HouseBooking.next(host, "HousePartialDateSelectionFragment")
            assertTrue(AppStart.settle { HouseBooking.clickRow("날짜 방문") })
            HouseBooking.pickIn(host) { HouseBooking.pickDate(it, day) }
            assertTrue(AppStart.settle { HouseBooking.clickRow("방문 시간") })
            HouseBooking.pickIn(host) { HouseBooking.pickTime("9:00") }
            HouseBooking.next(host, "HousePartialGarbageFragment")
            HouseBooking.next(host, "HousePartialAddressInfoFragment")
            listOf("없음" to 0, "없음" to 1, "없음" to 2, "불가능" to 0).forEach { (label, nth) ->
                assertTrue(AppStart.settle { HouseBooking.clickChoice(label, nth) })
            }
            HouseBooking.next(host, "HousePartialEntranceFragment")
            HouseBooking.next(host, "HousePartialSummaryFragment")
            HouseBooking.next(host, "HousePartialDalroTorFragment")
            HouseBooking.next(host, "HousePartialPayFragment")

            // Two hours at 16,000 won an hour.
            StandIn.server.billing.setPaid(true)
            try {
                // The screen takes the tap only once its points have loaded: tap again until the booking arrives.
                assertTrue(AppStart.settle { AppStart.click("32,000원 결제하기") && AppStart.settle(Duration.ofSeconds(2)) { StandIn.server.area<ReservationRoutes>().bookingsOf(user).isNotEmpty() } })
            } finally {
                StandIn.server.billing.setPaid(false)
            }
            val booking = StandIn.server.area<ReservationRoutes>().bookingsOf(user).single()
            assertEquals("REFRIGERATOR", booking.serviceType)
            assertEquals(day.atTime(LocalTime.of(9, 0)), booking.startAt)
            assertEquals(120, booking.minutes)
            assertEquals(32000, booking.price)
            val started = mutableListOf<android.content.Intent>()
            assertTrue(AppStart.settle { started += generateSequence { shadowOf(host).nextStartedActivity }; started.any { it.component?.className == HouseScheduleDetailActivity::class.java.name && it.getIntExtra("EXTRA_SCHEDULE_ID", 0) == booking.id } })
        }
    }
}
