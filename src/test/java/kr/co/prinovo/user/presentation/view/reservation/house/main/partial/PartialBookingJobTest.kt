package kr.co.prinovo.user.presentation.view.reservation.house.main.partial

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import app.cleaning.CleaningType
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

/** A partial (refrigerator) cleaning runs from its intro to payment and, paid, opens the booking's detail. */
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
            HouseBooking.pickDayAtNine(host, day)
            HouseBooking.next(host, "HousePartialGarbageFragment")
            HouseBooking.next(host, "HousePartialAddressInfoFragment")
            HouseBooking.answerAddressInfo()
            HouseBooking.next(host, "HousePartialEntranceFragment")
            HouseBooking.next(host, "HousePartialSummaryFragment")
            HouseBooking.next(host, "HousePartialDalroTorFragment")
            HouseBooking.next(host, "HousePartialPayFragment")

            // Two hours at 16,000 won an hour.
            val booking = HouseBooking.payAndOpenDetail(host, user, "32,000")
            assertEquals("REFRIGERATOR", booking.serviceType)
            assertEquals(day.atTime(LocalTime.of(9, 0)), booking.startAt)
            assertEquals(120, booking.minutes)
            assertEquals(32000, booking.price)
        }
    }
}
