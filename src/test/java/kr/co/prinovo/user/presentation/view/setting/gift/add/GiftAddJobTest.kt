/*
 * Drives the gift screens end to end against StandIn.server: each test has a sender buy a gift
 * while billing is set to paid, signs a receiver in by writing its token to UserDataStore, then
 * clicks through the screens and checks the server's records. The first test opens GiftAddActivity
 * for the gift's id and expects the success screen plus the gift's points on the receiver. The
 * second enters codes through the gift box's sheet and expects ownership to move only for the
 * gift's own code. Server state is read directly, some of it after each scenario has closed.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.add

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import java.time.Duration
import kr.co.prinovo.user.R
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.setting.SettingJobs
import kr.co.prinovo.user.presentation.view.setting.gift.GiftAddSuccessActivity
import kr.co.prinovo.user.presentation.view.setting.gift.GiftMainActivity
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.GiftRoutes
import stubs.server.ReservationRoutes

/** A received point gift (GiftAddActivity.newIntent, as the gift push opens it) is registered and its points added. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class GiftAddJobTest {
    @Test
    fun registeringAReceivedPointGiftAddsItsPoints() {
        val gifts = StandIn.server.area<GiftRoutes>()
        val sender = StandIn.server.createUser(phone = "01011112222")
        val receiver = StandIn.server.createUser(phone = "01033334444")
        StandIn.server.setPaid(true)
        // Billing is set to paid only for the purchase; finally turns it off again even if send
        // throws, so the later steps and other tests see unpaid billing.
        val gift = try {
            // first throws if no product has amount 10000; the later items.single() calls need
            // exactly one item in this gift.
            gifts.send(sender.user, gifts.products.first { it.amount == 10000 }, 1, "보내는이", "받는이", "010-3333-4444")
        } finally {
            StandIn.server.setPaid(false)
        }
        // The receiver's token makes the app act as the receiver, whose phone is the number the
        // gift is sent to.
        UserDataStore(AppStart.app).authToken = receiver.authToken

        ActivityScenario.launch<Activity>(GiftAddActivity.newIntent(AppStart.app, gift.id)).use { scenario ->
            assertTrue("gift: ${AppStart.visibleTexts()}", AppStart.settle { "1만 포인트" in AppStart.visibleTexts() })
            assertTrue(AppStart.click("다음"))
            assertTrue("sheet: ${AppStart.visibleTexts()}", AppStart.settle { "등록" in AppStart.visibleTexts() })
            assertTrue(AppStart.click("등록"))
            // nextStarted gives the intent of the next activity started, or null; the gift screen
            // is expected to finish itself after starting the success screen.
            val next = SettingJobs.nextStarted()
            assertEquals(GiftAddSuccessActivity::class.java.name, next?.component?.className)
            assertTrue(AppStart.activityOf(scenario).isFinishing)
        }
        // Checked after the scenario closes: the gift's single item is marked ENROLLED, and the
        // new receiver, starting from no points, holds exactly the 10000 bought.
        assertEquals("ENROLLED", gift.items.single().status)
        assertEquals(10000, StandIn.server.area<ReservationRoutes>().pointsOf(receiver.user))
    }

    /** The gift box's code sheet (gift3): a wrong code shows the server's message; a gift's code makes the gift the user's and lists it. */
    @Test
    fun theCodeSheetRejectsAWrongCodeAndTakesAGiftsCode() {
        val gifts = StandIn.server.area<GiftRoutes>()
        val sender = StandIn.server.createUser()
        StandIn.server.setPaid(true)
        val gift = try {
            gifts.send(sender.user, gifts.products.first { it.amount == 30000 }, 1, "보내는이", "받는이", "010-4545-0000")
        } finally {
            StandIn.server.setPaid(false)
        }
        // The receiver is created after sending and without the gift's phone number, so only the
        // typed code can tie the gift to it.
        val receiver = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = receiver.authToken

        ActivityScenario.launch<Activity>(GiftMainActivity.newIntent(AppStart.app)).use {
            assertTrue(AppStart.settle { AppStart.click(AppStart.app.getString(R.string.gift_box)) })
            // Waiting for the box's list request makes sure the box has loaded before its add
            // sheet is opened.
            assertTrue(AppStart.settle { "GET /u/v2/gift/receive/list" in StandIn.server.calls })
            assertTrue(AppStart.settle { AppStart.click(AppStart.app.getString(R.string.txt_gift_add_title)) })
            // type is retried through settle until the sheet's input takes the text.
            assertTrue(AppStart.settle { SettingJobs.type("G0000000") })
            assertTrue(AppStart.settle { AppStart.click(AppStart.app.getString(R.string.common_register)) })
            assertTrue(AppStart.settle { "유효하지 않은 선물 코드예요." in AppStart.visibleTexts() })
            // A rejected code must leave the gift without an owner.
            assertEquals(null, gift.items.single().ownerId)

            // The condition is never true, so this only lets 600 ms pass before the gift's real
            // code is typed.
            AppStart.settle(Duration.ofMillis(600)) { false }
            assertTrue(SettingJobs.type(gift.items.single().code))
            assertTrue(AppStart.settle { AppStart.click(AppStart.app.getString(R.string.common_register)) })
            assertTrue(AppStart.settle { AppStart.app.getString(R.string.gift_add_success) in AppStart.visibleTexts() })
            // The registered gift is listed in the box at once.
            assertTrue("box: ${AppStart.visibleTexts()}", AppStart.settle { "3만 포인트" in AppStart.visibleTexts() })
        }
        // Only the gift's own code gives it an owner, the receiver.
        assertEquals(receiver.user.id, gift.items.single().ownerId)
    }
}
