/*
 * Opens three screens of one office booking straight from their newIntent factories: the schedule
 * detail, the cancel screen and the payment history. Each test first makes a paid one-time booking
 * with the booking helper. Most checks read the text on screen. The cancel test also checks the
 * server's billing record for a refund.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office

import android.app.Activity
import android.view.View
import androidx.test.core.app.ActivityScenario
import app.res2.StringResources
import app.res2.ViewIds
import java.time.LocalDateTime
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.network.model.office.OfficeEditableButtonType
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.cancel.OfficeScheduleCancelActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.payhistory.PaymentHistoryActivity
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.OfficeRoutes

/** An office booking the stand-in server keeps, opened as the app opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class OfficeScheduleJobsTest {
    /** A paid one-time booking five days ahead, for a new signed-in user. */
    private fun booking(): OfficeRoutes.Booking {
        // Each test gets a fresh user and stored token, so bookings never mix across tests.
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        val office = StandIn.server.area<OfficeRoutes>()
        // Paid only around addBooking. finally resets it even though the value is returned from
        // inside try.
        StandIn.server.billing.setPaid(true)
        try {
            // withHour(10) keeps the current minutes and seconds, so the start is five days ahead
            // at 10 o'clock plus the current minute.
            return office.addBooking(session.user, office.addAddress(session.user, alias = "본사 3층"), regular = false, LocalDateTime.now().plusDays(5).withHour(10))
        } finally {
            StandIn.server.billing.setPaid(false)
        }
    }

    @Test
    fun theDetailShowsTheBookingItsAddressAndPayment() {
        val b = booking()
        ActivityScenario.launch<Activity>(OfficeScheduleDetailActivity.newIntent(AppStart.app, b.id)).use {
            // All three texts must show together: the address alias, the amount and the change
            // button.
            assertTrue(AppStart.settle { AppStart.visibleTexts().let { t -> "본사 3층" in t && "50,000원" in t && "일정 변경" in t } })
            // Run after the wait, so an error dialog drawn during loading would also be caught
            // here.
            assertTrue("no error dialog", AppStart.visibleTexts().none { "오류" in it })
        }
    }

    @Test
    fun cancellingTheBookingRefundsItsPayment() {
        val b = booking()
        // Opens the cancel screen directly for this booking, with the CANCEL_SINGLE button type.
        val intent = OfficeScheduleCancelActivity.newIntent(AppStart.app, b.id, OfficeEditableButtonType.CANCEL_SINGLE, true)
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            val screen = AppStart.activityOf(scenario)
            // Waits for the checkbox to be shown, not just present, before tapping it.
            assertTrue(AppStart.settle { screen.findViewById<View>(ViewIds.cbUrgentSchedule)?.isShown == true })
            assertTrue(AppStart.tap(screen.findViewById<View>(ViewIds.cbUrgentSchedule)!!))
            val cancel = screen.findViewById<View>(ViewIds.btnCancel)!!.findViewById<View>(ViewIds.button)!!
            // The cancel button is the inner button view of btnCancel. The test waits until the
            // checkbox tap has enabled it.
            assertTrue(AppStart.settle { cancel.isEnabled })
            assertTrue(AppStart.tap(cancel))
            // The confirm dialog's button reads the cancel_reservation string.
            val confirm = AppStart.app.getString(StringResources.cancel_reservation)
            assertTrue(AppStart.settle { AppStart.visibleTexts().contains(confirm) })
            AppStart.click(confirm)
            assertTrue(AppStart.settle { b.canceled })
            // single() requires exactly one payment on the booking. Its chargeId must match a
            // charge on the billing server, and that charge must be refunded.
            assertTrue(StandIn.server.billing.charges.first { it.id == b.payments.single().chargeId }.refunded)
        }
    }

    @Test
    fun thePaymentHistoryListsTheFirstPayment() {
        val b = booking()
        // The history lists the first payment as completed. The amount is matched inside any text,
        // since it can sit inside a longer line.
        ActivityScenario.launch<Activity>(PaymentHistoryActivity.newIntent(AppStart.app, b.id)).use {
            assertTrue(AppStart.settle { AppStart.visibleTexts().let { t -> "결제 완료" in t && t.any { "50,000원" in it } } })
        }
    }
}
