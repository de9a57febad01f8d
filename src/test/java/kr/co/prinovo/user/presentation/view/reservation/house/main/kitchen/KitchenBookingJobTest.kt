package kr.co.prinovo.user.presentation.view.reservation.house.main.kitchen

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import kr.co.prinovo.user.presentation.view.reservation.HouseBooking
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.LocalTime

/** A kitchen cleaning with its hood runs from the intro to payment and, paid, opens the booking's detail. */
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
            HouseBooking.pickDayAtNine(host, day)
            HouseBooking.next(host, "HouseKitchenGarbageFragment")
            HouseBooking.next(host, "HouseKitchenAddressInfoFragment")
            HouseBooking.answerAddressInfo()
            HouseBooking.next(host, "HouseKitchenEntranceFragment")
            HouseBooking.next(host, "HouseKitchenSummaryFragment")
            assertTrue(AppStart.settle { "9:00~13:00(4시간)" in AppStart.visibleTexts() })
            HouseBooking.next(host, "HouseKitchenDalroTorFragment")
            HouseBooking.next(host, "DrateTecFragment")

            // Three hours and the hood's hour at 17,000 won an hour.
            val booking = HouseBooking.payAndOpenDetail(host, user, "68,000")
            assertEquals("KITCHEN", booking.serviceType)
            assertEquals(day.atTime(LocalTime.of(9, 0)), booking.startAt)
            assertEquals(240, booking.minutes)
        }
    }
}
