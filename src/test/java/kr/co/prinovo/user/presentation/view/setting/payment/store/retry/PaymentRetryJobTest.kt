/*
 * Runs PaymentRetryActivity three times for one failed 15000 order. The first retry happens while
 * billing is unpaid, so the charge is refused, the order keeps no charge id and dismissing the
 * message closes the screen. The second, with billing paid, links a paid charge of the full amount
 * and starts UserMainActivity. The third must show the server's already-paid refusal exactly once.
 * The shared retry helper picks the card and confirms, and billing is reset to unpaid after the
 * test.
 */
package kr.co.prinovo.user.presentation.view.setting.payment.store.retry

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import app.res2.StringResources
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import stubs.server.Billing
import stubs.server.PayMethodRoutes

/** The retry screen the payment-retry push opens pays a failed store order with a chosen card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class PaymentRetryJobTest {
    /**
     * Runs even when the test fails, so a paid billing state does not leak into later tests.
     */
    @After
    fun unpaid() = StandIn.server.billing.setPaid(false)

    /** On the retry screen, picks the card and confirms the retry; returns the screen. */
    private fun retry(scenario: ActivityScenario<Activity>): Activity {
        val screen = AppStart.activityOf(scenario)
        // The card added in the test must be listed before its 선택 button is clicked.
        assertTrue("cards: ${AppStart.visibleTexts()}", AppStart.settle { "****-****-****-3333" in AppStart.visibleTexts() })
        assertTrue(AppStart.click("선택"))
        // The confirm dialog's yes label comes from the resources, so it is looked up rather than
        // written out.
        val yes = AppStart.app.getString(StringResources.txt_common_yes)
        assertTrue("ask: ${AppStart.visibleTexts()}", AppStart.settle { yes in AppStart.visibleTexts() })
        assertTrue(AppStart.click(yes))
        return screen
    }

    @Test
    fun aDeclinedRetryShowsWhyAndKeepsTheOrderUnpaidThenAPaidOneOpensTheMainScreen() {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        val pay = StandIn.server.area<PayMethodRoutes>()
        pay.add(session.user, "NICEPAY", "신용/체크카드", "****-****-****-3333")
        val order = pay.failedOrder(session.user, 15000)

        ActivityScenario.launch<Activity>(PaymentRetryActivity.newIntent(AppStart.app, order.code)).use { scenario ->
            val screen = retry(scenario)
            assertTrue("declined: ${AppStart.visibleTexts()}", AppStart.settle { Billing.DECLINED_MSG in AppStart.visibleTexts() })
            // A declined attempt is still stored as the last charge, but unpaid, and the order
            // gets no charge id.
            assertNull(order.chargeId)
            assertEquals(false, StandIn.server.billing.charges.last().paid)
            // The message's dismissal closes the screen; the push opens it again for the next try.
            assertTrue(AppStart.click(AppStart.app.getString(StringResources.common_ok)))
            assertTrue(AppStart.settle { screen.isFinishing })
        }

        StandIn.server.billing.setPaid(true)
        // Clears the starts recorded during the first run, so the peek below only sees what the
        // paid retry starts.
        shadowOf(AppStart.app).clearNextStartedActivities()
        ActivityScenario.launch<Activity>(PaymentRetryActivity.newIntent(AppStart.app, order.code)).use { scenario ->
            retry(scenario)
            assertTrue(AppStart.settle { order.chargeId != null })
            // The order's charge id picks its charge out of all of them, since the declined one is
            // stored too.
            val charge = StandIn.server.billing.charges.first { it.id == order.chargeId }
            assertTrue(charge.paid)
            assertEquals(15000, charge.amount)
            assertTrue(AppStart.settle { shadowOf(AppStart.app).peekNextStartedActivity() != null })
            assertEquals(UserMainActivity::class.java.name, shadowOf(AppStart.app).nextStartedActivity.component?.className)
        }

        // Opened again for the paid order, the screen shows the server's refusal once.
        ActivityScenario.launch<Activity>(PaymentRetryActivity.newIntent(AppStart.app, order.code)).use {
            val paid = "이미 결제가 끝난 주문이에요."
            assertTrue("paid: ${AppStart.visibleTexts()}", AppStart.settle { paid in AppStart.visibleTexts() })
            // The condition never holds, so this lets two seconds pass; a second refusal dialog
            // shown in that time would raise the count above one.
            AppStart.settle(Duration.ofSeconds(2)) { false }
            assertEquals("dialogs: ${AppStart.visibleTexts()}", 1, AppStart.visibleTexts().count { it == paid })
        }
    }
}
