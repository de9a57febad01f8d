package kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ActivityScenario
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

/** Job 16: a kitchen cleaning with its hood runs from the intro to payment and, paid, opens the booking's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class KitchenBookingJobTest {
    @Test
    fun kitchenCleaningWithHoodIsBookedOncePaid() {
        val user = HouseBooking.signedInWithAddressAndCard(5971)
        // A day that no other test of the run books: the stand-in keeps one calendar for all users.
        val day = LocalDate.now().plusDays(15)
        ActivityScenario.launch<Activity>(HouseKitchenReservationMainActivity.newIntent(AppStart.app)).use { scenario ->
            val host = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { AppStart.visibleTexts().containsAll(listOf("주방 청소", "후드 청소를 더하면 60분이 늘어나요.")) })
            assertTrue(HouseBooking.clickRow("후드 옵션"))
            HouseBooking.next(host, "HouseKitchenAddressChoiceFragment")
            HouseBooking.next(host, "HouseKitchenDateSelectionFragment")
            assertTrue(AppStart.settle { HouseBooking.clickRow("날짜 방문") })
            HouseBooking.pickIn(host) { HouseBooking.pickDate(it, day) }
            assertTrue(AppStart.settle { HouseBooking.clickRow("방문 시간") })
            HouseBooking.pickIn(host) { HouseBooking.pickTime("9:00") }
            HouseBooking.next(host, "HouseKitchenGarbageFragment")
            HouseBooking.next(host, "HouseKitchenAddressInfoFragment")
            listOf("없음" to 0, "없음" to 1, "없음" to 2, "불가능" to 0).forEach { (label, nth) ->
                assertTrue(AppStart.settle { HouseBooking.clickChoice(label, nth) })
            }
            HouseBooking.next(host, "HouseKitchenEntranceFragment")
            HouseBooking.next(host, "HouseKitchenSummaryFragment")
            assertTrue(AppStart.settle { "9:00~13:00(4시간)" in AppStart.visibleTexts() })
            HouseBooking.next(host, "HouseKitchenDalroTorFragment")
            HouseBooking.next(host, "DrateTecFragment")

            // Three hours and the hood's hour at 17,000 won an hour.
            StandIn.server.billing.setPaid(true)
            try {
                // The screen takes the tap only once its points have loaded: tap again until the booking arrives.
                assertTrue(AppStart.settle { AppStart.click("68,000원 결제하기") && AppStart.settle(Duration.ofSeconds(2)) { StandIn.server.area<ReservationRoutes>().bookingsOf(user).isNotEmpty() } })
            } finally {
                StandIn.server.billing.setPaid(false)
            }
            val booking = StandIn.server.area<ReservationRoutes>().bookingsOf(user).single()
            assertEquals("KITCHEN", booking.serviceType)
            assertEquals(day.atTime(LocalTime.of(9, 0)), booking.startAt)
            assertEquals(240, booking.minutes)
            val started = mutableListOf<Intent>()
            assertTrue(AppStart.settle { started += generateSequence { shadowOf(host).nextStartedActivity }; started.any { it.component?.className == HouseScheduleDetailActivity::class.java.name && it.getIntExtra("EXTRA_SCHEDULE_ID", 0) == booking.id } })
        }
    }
}
