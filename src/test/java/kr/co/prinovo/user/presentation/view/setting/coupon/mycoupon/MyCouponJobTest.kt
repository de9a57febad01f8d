/*
 * Tests the coupon wallet screen and the add screen it opens. One test adds a code issued in the
 * BenefitRoutes area of StandIn.server and then finds the coupon in a fresh wallet screen. The
 * other registers the same code twice and expects the second attempt to be refused. The
 * server-side wallet each user holds, benefit.wallets, is checked alongside what the screens show.
 * SettingJobs.clearStarted runs after each test so the next test's nextStarted begins afresh.
 */
package kr.co.prinovo.user.presentation.view.setting.coupon.mycoupon

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.setting.SettingJobs
import kr.co.prinovo.user.presentation.view.setting.coupon.CouponAddActivity
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BenefitRoutes

/** The More tab's 쿠폰 (MyCouponActivity.newIntent(context, null)) adds a coupon code and lists the coupon. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class MyCouponJobTest {
    private val benefit get() = StandIn.server.area<BenefitRoutes>()

    @After
    fun clearStarts() = SettingJobs.clearStarted()

    @Test
    fun aCouponCodeAddedFromTheWalletIsListed() {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        GlobalSettings.setPhoneNumber(session.user.phone)
        benefit.issueCoupon("WELCOME10", "첫 청소 10% 할인")

        val add = ActivityScenario.launch<Activity>(MyCouponActivity.newIntent(AppStart.app, null)).use {
            assertTrue(AppStart.settle { "추가 쿠폰" in AppStart.visibleTexts() })
            assertTrue(AppStart.click("추가 쿠폰"))
            // The add screen's intent is taken from what the wallet screen started and becomes the
            // value of use, then is launched as its own scenario.
            SettingJobs.nextStarted()
        }
        assertEquals(CouponAddActivity::class.java.name, add?.component?.className)
        ActivityScenario.launch<Activity>(add).use { scenario ->
            assertTrue(AppStart.settle { SettingJobs.type("WELCOME10") })
            assertTrue(AppStart.click("추가"))
            // A finished screen marks a registration the server accepted.
            assertTrue(AppStart.settle { AppStart.activityOf(scenario).isFinishing })
        }
        // Exactly the one code is in this user's wallet, with nothing duplicated.
        assertEquals(listOf("WELCOME10"), benefit.wallets[session.user.id]?.map { it.coupon.code })

        // A new wallet screen is opened so the list is fetched again after the add.
        ActivityScenario.launch<Activity>(MyCouponActivity.newIntent(AppStart.app, null)).use {
            assertTrue("coupons: ${AppStart.visibleTexts()}", AppStart.settle { "첫 청소 10% 할인" in AppStart.visibleTexts() })
        }
    }

    @Test
    fun aCouponCodeRegisteredTwiceShowsTheServersErrorAndStays() {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        benefit.issueCoupon("TWICE", "두 번 등록")
        // Round 0 registers the code and closes the screen; round 1 must show the server's error
        // and stay open.
        repeat(2) { round ->
            ActivityScenario.launch<Activity>(CouponAddActivity.newIntent(AppStart.app)).use { scenario ->
                assertTrue(AppStart.settle { SettingJobs.type("TWICE") })
                assertTrue(AppStart.click("추가"))
                if (round == 0) {
                    assertTrue(AppStart.settle { AppStart.activityOf(scenario).isFinishing })
                } else {
                    assertTrue("error: ${AppStart.visibleTexts()}", AppStart.settle { "이미 등록한 쿠폰이에요." in AppStart.visibleTexts() })
                    assertFalse(AppStart.activityOf(scenario).isFinishing)
                }
            }
        }
        // The refused second attempt added nothing, so the wallet still holds one coupon.
        assertEquals(1, benefit.wallets[session.user.id]?.size)
    }
}
