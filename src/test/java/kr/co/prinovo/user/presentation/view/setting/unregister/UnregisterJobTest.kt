/*
 * Tests withdrawal reached from AccountActivity. openFromAccount launches the account screen,
 * clicks the withdraw item, takes the intent it started, and returns a new scenario for
 * UnregisterActivity that the caller must close. The first test loads points, mileage and one
 * coupon, checks the balances, picks a reason and confirms in a dialog whose OK waits for its
 * check box; it expects the reason stored, the user removed and the splash screen started. The
 * others expect no withdrawal request without a usable reason, and a refusal with a schedule
 * button while an office booking is open.
 */
package kr.co.prinovo.user.presentation.view.setting.unregister

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import androidx.test.core.app.ActivityScenario
import app.res2.StringResources
import app.res2.ViewIds
import java.time.LocalDateTime
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.setting.account.AccountActivity
import kr.co.prinovo.user.presentation.view.splash.SplashActivity
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.AccountRoutes
import stubs.server.BenefitRoutes
import stubs.server.OfficeRoutes
import stubs.server.ReservationRoutes
import stubs.server.StandInServer
import stubs.server.StoreRoutes

/** Withdrawal from the account screen, with the balances the user would lose. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class UnregisterJobTest {
    private val server get() = StandIn.server
    private fun text(id: Int) = AppStart.app.getString(id)

    /**
     * Creates a user and stores its token, so the screens act as that user.
     */
    private fun signedIn(): StandInServer.Session =
        server.createUser().also { UserDataStore(AppStart.app).authToken = it.authToken }

    /** The withdrawal screen as the account screen opens it. */
    private fun openFromAccount(): ActivityScenario<Activity> {
        val intent = ActivityScenario.launch<Activity>(AccountActivity.newIntent(AppStart.app)).use { scenario ->
            val account = AppStart.activityOf(scenario)
            // Waits for the withdraw item to be shown before its label is clicked.
            AppStart.settle { account.findViewById<View>(ViewIds.viewUnregister)?.isShown == true }
            assertTrue(AppStart.click(text(StringResources.unregister)))
            AppStart.settle { shadowOf(AppStart.app).peekNextStartedActivity() != null }
            // nextStartedActivity consumes the recorded start, so later peeks see only newer
            // starts.
            shadowOf(AppStart.app).nextStartedActivity
        }
        assertEquals(UnregisterActivity::class.java.name, intent.component?.className)
        // The account scenario is already closed here; the returned scenario is the caller's to
        // close.
        return ActivityScenario.launch(intent)
    }

    @Test
    fun theScreenShowsTheBalancesAndAConfirmedReasonWithdrawsTheAccount() {
        val session = signedIn()
        server.area<ReservationRoutes>().givePoints(session.user, 3000)
        server.area<StoreRoutes>().mileage[session.user.id] = 1200
        val benefit = server.area<BenefitRoutes>()
        benefit.issueCoupon("BYE62", "첫 청소 할인")
        // The wallet holds one owned coupon referring to the issued BYE62 coupon, which is why the
        // count shown is 1.
        benefit.wallets[session.user.id] = mutableListOf(BenefitRoutes.Owned(62001, benefit.couponCodes["BYE62"]!!))

        openFromAccount().use {
            // The balances as the screen formats them: 3000 and 1200 with grouping commas, and a
            // coupon count of 1.
            val balances = listOf(
                AppStart.app.getString(StringResources.txt_point, "3,000"),
                AppStart.app.getString(StringResources.txt_coupon_count, "1"),
                AppStart.app.getString(StringResources.txt_mileage, "1,200"),
            )
            assertTrue("balances: ${AppStart.visibleTexts()}", AppStart.settle { AppStart.visibleTexts().containsAll(balances) })
            assertTrue(AppStart.click(text(StringResources.txt_unregister_reason_service_area_unavailable)))
            assertTrue(AppStart.click(text(StringResources.unregister)))

            assertTrue(AppStart.settle { text(StringResources.confirm_unregister) in AppStart.visibleTexts() })
            // The confirm dialog is the newest window, so its buttons are looked up there rather
            // than in the activity.
            val dialog = AppStart.windows().last()
            val ok = dialog.findViewById<View>(ViewIds.btnOk)!!
            assertFalse("OK waits for the check box", ok.isEnabled)
            dialog.findViewById<CompoundButton>(ViewIds.checkbox)!!.performClick()
            // performClick returns true only when a click listener ran.
            assertTrue(ok.performClick())

            assertTrue(AppStart.settle { text(StringResources.title_success_unregister) in AppStart.visibleTexts() })
            // The server keeps the chosen reason's text under the user's id, and the user is gone
            // from users.
            assertEquals(text(StringResources.txt_unregister_reason_service_area_unavailable),
                server.area<AccountRoutes>().withdrawals[session.user.id])
            assertEquals(null, server.users[session.user.id])
            assertTrue(AppStart.click(text(StringResources.common_ok)))
            AppStart.settle { shadowOf(AppStart.app).peekNextStartedActivity() != null }
            assertEquals(SplashActivity::class.java.name, shadowOf(AppStart.app).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun withoutAReasonOrWithABlankOtherReasonNothingIsAsked() {
        val session = signedIn()
        val before = server.calls.size
        openFromAccount().use {
            val button = text(StringResources.unregister)
            // Waits until the withdraw label shows at least twice, so the screen is ready before
            // the first click, made with no reason chosen.
            AppStart.settle { AppStart.visibleTexts().count { it == button } >= 2 }
            assertTrue(AppStart.click(button))
            // The other reason is picked, but no text is typed for it, so it stays blank.
            AppStart.click(text(StringResources.txt_unregister_reason_etc))
            assertTrue(AppStart.click(button))
            // With a never-true condition this only lets a second pass, so any request the clicks
            // set off would be logged.
            AppStart.settle(java.time.Duration.ofSeconds(1)) { false }
            // Neither the leave check nor the delete may be sent, and the user must still exist.
            assertFalse(server.calls.drop(before).any { it == "POST /u/check_leave" || it == "DELETE /u/user" })
            assertNotNull(server.users[session.user.id])
        }
    }

    @Test
    fun anOpenOfficeBookingRefusesTheWithdrawalAndOffersTheSchedule() {
        val session = signedIn()
        val office = server.area<OfficeRoutes>()
        val visit = OfficeRoutes.Visit(emptyList(), "", null, null, "NONE", null, null, null, "NONE", null, null, null, false, "NONE", null, null)
        // Dated three days ahead, so the booking is still to come when the withdrawal is checked.
        office.bookings += OfficeRoutes.Booking(62002, session.user.id, 1, "ONETIME", LocalDateTime.now().plusDays(3), 2, emptyList(), "ONCE", visit, null)

        openFromAccount().use { scenario ->
            val activity = AppStart.activityOf(scenario)
            AppStart.settle { text(StringResources.txt_unregister_reason_service_inaccessible) in AppStart.visibleTexts() }
            assertTrue(AppStart.click(text(StringResources.txt_unregister_reason_service_inaccessible)))
            assertTrue(AppStart.click(text(StringResources.unregister)))

            // The server's refusal message must be shown for the open booking.
            assertTrue(AppStart.settle { "진행 중인 예약이 있어 탈퇴할 수 없어요." in AppStart.visibleTexts() })
            assertTrue(AppStart.click(text(StringResources.button_go_schedule)))
            assertTrue(AppStart.settle { activity.isFinishing })
            // Going to the schedule ends the screen with RESULT_OK, and the account is kept.
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertNotNull(server.users[session.user.id])
        }
    }
}
