package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import app.res2.StringResources
import kr.co.prinovo.user.presentation.view.setting.coupon.CouponAddActivity
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.Billing
import stubs.server.ScheduleRoutes

/** The booking detail's repayment: a visit whose payment failed is paid again with a coupon, from the detail's coupon row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class RepaymentJobTest {
    private fun text(id: Int) = AppStart.app.getString(id)

    /** Books a visit [daysAhead] days ahead whose later payment was declined, gives its user a coupon, and
     *  runs the detail's coupon row -> coupon list -> repayment dialog -> OK, with the billing stand-in [paying]. */
    private fun repayWithCoupon(daysAhead: Long, paying: Boolean, after: () -> Unit): Int {
        val id = ScheduleJobs.book(daysAhead)
        StandIn.server.area<ScheduleRoutes>().chargeAgain(id)
        ScheduleJobs.giveCoupon("재결제 쿠폰")
        ScheduleJobs.openDetail(id, "김하나 매니저님").use {
            assertTrue(AppStart.settle { text(StringResources.use_coupon) in AppStart.visibleTexts() })
            assertTrue(AppStart.click(text(StringResources.use_coupon)))
            assertTrue(AppStart.settle { "재결제 쿠폰" in AppStart.visibleTexts() })
            // The list's add button says what it does, and a touch on its word opens the coupon add screen.
            assertTrue(AppStart.click(text(StringResources.txt_add_coupon)))
            assertEquals(CouponAddActivity::class.java.name, ScheduleJobs.nextStarted().component?.className)
            // A coupon with no condition labels shows just its expiry, no empty line under it.
            assertTrue(AppStart.visibleTexts().toString(), "기한 없음" in AppStart.visibleTexts())
            assertTrue(AppStart.click("재결제 쿠폰"))
            assertTrue(AppStart.settle { "쿠폰을 적용해 다시 결제할까요?" in AppStart.visibleTexts() })
            StandIn.server.setPaid(paying)
            try {
                assertTrue(AppStart.click(text(StringResources.common_ok)))
                after()
            } finally {
                StandIn.server.setPaid(false)
            }
        }
        return id
    }

    @Test
    fun aFailedPaymentIsPaidAgainWithTheCoupon() {
        val id = repayWithCoupon(daysAhead = 17, paying = true) {
            assertTrue(AppStart.settle { "-6,000원" in AppStart.visibleTexts() && "54,000원" in AppStart.visibleTexts() })
            // The payment detail names the coupon and the discount it gave.
            assertTrue(AppStart.click("결제 내역"))
            ActivityScenario.launch<Activity>(ScheduleJobs.nextStarted()).use {
                assertTrue(AppStart.visibleTexts().toString(), AppStart.settle { "쿠폰할인 (재결제 쿠폰)" in AppStart.visibleTexts() })
            }
        }
        val booking = ScheduleJobs.booking(id)
        assertTrue(StandIn.server.billing.charges.first { it.id == booking.chargeId }.let { it.paid && it.amount == 54000 })
        assertTrue(booking.couponId != null)
    }

    @Test
    fun aDeclinedRepaymentShowsTheDeclineAndKeepsTheCoupon() {
        val id = repayWithCoupon(daysAhead = 18, paying = false) {
            assertTrue(AppStart.settle { Billing.DECLINED_MSG in AppStart.visibleTexts() })
        }
        val booking = ScheduleJobs.booking(id)
        assertNull(booking.couponId)
        assertFalse(StandIn.server.billing.charges.first { it.id == booking.chargeId }.paid)
        assertEquals(60000, booking.price)
    }

    @Test
    fun theCouponListStillRepaysWhenTheScreenIsRecreated() {
        val id = ScheduleJobs.book(daysAhead = 29)
        StandIn.server.area<ScheduleRoutes>().chargeAgain(id)
        ScheduleJobs.giveCoupon("재결제 쿠폰")
        ScheduleJobs.openDetail(id, "김하나 매니저님").use { scenario ->
            assertTrue(AppStart.settle { text(StringResources.use_coupon) in AppStart.visibleTexts() })
            assertTrue(AppStart.click(text(StringResources.use_coupon)))
            assertTrue(AppStart.settle { "재결제 쿠폰" in AppStart.visibleTexts() })
            // As when the device turns: the screen and its coupon list are built anew from their saved state.
            scenario.recreate()
            assertTrue(AppStart.settle { "재결제 쿠폰" in AppStart.visibleTexts() })
            assertTrue(AppStart.click("재결제 쿠폰"))
            assertTrue(AppStart.settle { "쿠폰을 적용해 다시 결제할까요?" in AppStart.visibleTexts() })
        }
    }
}
