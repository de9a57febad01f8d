package kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.user.presentation.view.reservation.HouseBooking
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.AddressRoutes
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime

/** A one-time one-room cleaning refuses an address over the one-room size, then runs to payment and, paid, opens the booking's detail; a weekly one is offered its times and booked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class OneRoomBookingJobTest {
    @Test
    fun largeAddressIsRefusedAndSmallOneBookedOncePaid() {
        val user = HouseBooking.signedInWithAddressAndCard(5961)
        // A day that no other test of the run books: the stand-in keeps one calendar for all users.
        val day = LocalDate.now().plusDays(14)
        ActivityScenario.launch<Activity>(OneRoomMainActivity.newIntent(AppStart.app, type = CallType.ONETIME)).use { scenario ->
            val host = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { "원룸 청소" in AppStart.visibleTexts() })
            HouseBooking.next(host, "OneRoomAddressChoiceFragment")
            // The address holds 24 pyeong: the one-room check sends the user to the whole-house booking.
            val tooLarge = "15평이 넘는 집은 집 전체 청소로 예약해 주세요."
            assertTrue(AppStart.settle { AppStart.click("다음") && AppStart.settle(Duration.ofSeconds(2)) { tooLarge in AppStart.visibleTexts() } })
            assertEquals("OneRoomAddressChoiceFragment", HouseBooking.step(host))

            StandIn.server.area<AddressRoutes>().addresses.getValue(5961).square = 10
            HouseBooking.next(host, "OneRoomFlowOneTimeDateTimeFragment")
            HouseBooking.pickDayAtNine(host, day)
            HouseBooking.next(host, "HouseOneRoomGarbageFragment")
            HouseBooking.next(host, "HouseOneRoomAddressInfoFragment")
            HouseBooking.answerAddressInfo()
            HouseBooking.next(host, "HouseOneRoomEntranceFragment")
            HouseBooking.next(host, "OneRoomSummaryFragment")
            HouseBooking.next(host, "OneRoomDalroTorFragment")
            HouseBooking.next(host, "AldaNoFragment")

            val booking = HouseBooking.payAndOpenDetail(host, user, "60,000")
            assertEquals("ONEROOM" to "ONETIME", booking.serviceType to booking.callType)
            assertEquals(day.atTime(LocalTime.of(9, 0)), booking.startAt)
        }
    }

    @Test
    fun weeklyOneRoomCleaningGetsItsTimesAndIsBookedOncePaid() {
        val user = HouseBooking.signedInWithAddressAndCard(5962)
        StandIn.server.area<AddressRoutes>().addresses.getValue(5962).square = 10
        // A day that no other test of the run books: the stand-in keeps one calendar for all users.
        val first = LocalDate.now().plusDays(16)
        ActivityScenario.launch<Activity>(OneRoomMainActivity.newIntent(AppStart.app, type = CallType.REGULAR)).use { scenario ->
            val host = AppStart.activityOf(scenario)
            assertTrue(AppStart.settle { "원룸 청소" in AppStart.visibleTexts() })
            HouseBooking.next(host, "OneRoomAddressChoiceFragment")
            HouseBooking.next(host, "OneRoomFlowRegularDateSelectionFragment")
            // Weekly on the first visit's weekday; the time comes before the start date, which the picked time opens by itself.
            assertTrue(AppStart.settle { AppStart.click("월화수목금토일"[first.dayOfWeek.value - 1].toString()) })
            assertTrue(AppStart.settle { HouseBooking.clickRow("방문 시간") })
            HouseBooking.pickIn(host) { HouseBooking.pickTime("9:00") }
            HouseBooking.pickIn(host) { HouseBooking.pickDate(it, first) }
            HouseBooking.next(host, "HouseOneRoomGarbageFragment")
            HouseBooking.next(host, "HouseOneRoomAddressInfoFragment")
            HouseBooking.answerAddressInfo()
            HouseBooking.next(host, "HouseOneRoomEntranceFragment")
            HouseBooking.next(host, "OneRoomSummaryFragment")
            HouseBooking.next(host, "OneRoomDalroTorFragment")
            HouseBooking.next(host, "AldaNoFragment")

            // Four hours at 15,000 won an hour, 10% off for a regular visit.
            val booking = HouseBooking.payAndOpenDetail(host, user, "54,000")
            assertEquals("ONEROOM" to "REGULAR", booking.serviceType to booking.callType)
            assertEquals("EVERY_WEEK" to listOf(first.dayOfWeek.value % 7 + 1), booking.period to booking.daysOfWeek)
            assertEquals(first.atTime(LocalTime.of(9, 0)), booking.startAt)
        }
    }
}
