package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import app.res2.StringResources
import app.res2.ViewIds
import java.time.Duration
import java.time.LocalDateTime
import co.kr.prinovo.chat.ui.chatlist.ChatListActivity
import kr.co.prinovo.common.widget.InputFullBoxField
import kr.co.prinovo.user.presentation.view.address.AddressDetailActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.cancel.HouseScheduleCancelActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.payhistory.PayHistoryDetailActivity
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ReservationRoutes

/** A house booking's detail, its payment detail, and cancelling it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ScheduleDetailJobsTest {
    private fun text(id: Int) = AppStart.app.getString(id)

    /** The row under [root] whose text view [titleId] shows [title], or null. */
    private fun row(root: View, titleId: Int, title: String): View? = when {
        // A matching title returns its parent, taken as the row that holds both the title and the
        // tick. The search is depth-first, so the first match in child order wins.
        root is TextView && root.id == titleId && root.text.toString() == title -> root.parent as View
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { row(root.getChildAt(it), titleId, title) }
        else -> null
    }

    @Test
    fun theDetailShowsTheBookingAndOpensItsPaymentDetail() {
        // Spliced into bookVia's JSON body: one free option, one paid option, two garbage types
        // and 3,500 points to spend, matched by the points = 3500 given to the user below.
        val picked = """"use_point":3500,"work_free_type":"DISHES","work_paid_types":["FRIDGE"],"garbage_types":["FOOD","RECYCLE"]"""
        val id = ScheduleJobs.bookVia("u/call/onetime.v5", daysAhead = 5, fields = picked, points = 3500)
        val booking = ScheduleJobs.booking(id)
        ScheduleJobs.openDetail(id, "김하나 매니저님").use {
            assertTrue(AppStart.settle { "결제 내역" in AppStart.visibleTexts() })
            assertTrue("매니저가 방문할 예정이에요" in AppStart.visibleTexts())
            // Every option and garbage type is listed by name, and the booked ones are ticked.
            val detail = AppStart.activityOf(it).window.decorView
            val rows = listOf("설거지", "빨래", "냉장고 청소", "창틀 청소", "음식물 쓰레기", "재활용", "일반 쓰레기")
            // The four true entries are the four booked items by position. A missing row gives
            // null and fails the comparison.
            assertEquals(listOf(true, false, true, false, true, true, false),
                rows.map { t -> row(detail, ViewIds.tvServiceTitle, t)?.findViewById<View>(ViewIds.ivCheck)?.isShown })
            // n = 2, the third "변경", starts the address screen.
            assertTrue(ScheduleJobs.clickNth(AppStart.activityOf(it), "변경", 2))
            assertEquals(AddressDetailActivity::class.java.name, ScheduleJobs.nextStarted().component?.className)
            assertTrue(AppStart.click("결제 내역"))
            val pay = ScheduleJobs.nextStarted()
            assertEquals(PayHistoryDetailActivity::class.java.name, pay.component?.className)
            ActivityScenario.launch<Activity>(pay).use { scenario ->
                val price = "%,d".format(booking.price)
                assertTrue(AppStart.visibleTexts().toString(), AppStart.settle { AppStart.visibleTexts().any { t -> price in t } })
                // The points row shows the points spent.
                val points = { row(AppStart.activityOf(scenario).window.decorView, ViewIds.tvTitle, "포인트") }
                // A missing row turns the text into "null", so the wait holds until the row is
                // bound.
                assertTrue(AppStart.settle { "3,500" in points()?.findViewById<TextView>(ViewIds.tvAmount)?.text.toString() })
                // Bound again, as a scrolled list binds a reused row, the payment keeps its rows once.
                val list = AppStart.activityOf(scenario).findViewById<RecyclerView>(ViewIds.rvPayHistory)!!
                val rows = { list.getChildAt(0).findViewById<ViewGroup>(ViewIds.containerHistory)!!.childCount }
                val before = rows()
                // Rebinding every item must leave the first payment's row count as it was; a bind
                // that only appended rows would make the count grow.
                list.adapter!!.notifyDataSetChanged()
                AppStart.settle(Duration.ofMillis(600)) { false }
                assertEquals(before, rows())
            }
        }
    }

    /** Opens the change sheet of the detail and picks its cancel row; returns the cancel screen's intent. */
    private fun cancelIntentFromDetail(id: Int) = ScheduleJobs.openDetail(id, "김하나 매니저님").use {
        assertTrue(AppStart.click("일정 변경"))
        assertTrue(AppStart.settle { text(StringResources.txt_schedule_cancel) in AppStart.visibleTexts() })
        assertTrue(AppStart.click(text(StringResources.txt_schedule_cancel)))
        // The intent is returned after the detail scenario closes, so the cancel screen is
        // launched on its own.
        ScheduleJobs.nextStarted().also { assertEquals(HouseScheduleCancelActivity::class.java.name, it.component?.className) }
    }

    /** On the cancel screen: a reason, the cancel button, then the dialog's confirm. */
    private fun confirmCancel(activity: Activity) {
        assertTrue(AppStart.settle { "서비스가 더 이상 필요 없어요" in AppStart.visibleTexts() })
        assertTrue(AppStart.click("서비스가 더 이상 필요 없어요"))
        // The condition never holds, so the wait lasts the full 600 ms and lets the reason pick
        // apply before the cancel button.
        AppStart.settle(Duration.ofMillis(600)) { false }
        assertTrue(ScheduleJobs.press(activity.findViewById<View>(ViewIds.btnCancel)!!))
        assertTrue(AppStart.settle { text(StringResources.cancel_reservation) in AppStart.visibleTexts() })
        assertTrue(AppStart.click(text(StringResources.cancel_reservation)))
    }

    @Test
    fun cancellingFromTheDetailCancelsTheBookingAndRefundsIt() {
        val id = ScheduleJobs.book(daysAhead = 6)
        ActivityScenario.launch<Activity>(cancelIntentFromDetail(id)).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            confirmCancel(activity)
            assertTrue(AppStart.settle { activity.isFinishing })
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        }
        val booking = ScheduleJobs.booking(id)
        assertTrue(booking.cancelled)
        // The charge made at booking must be marked refunded, and reopening the detail must show
        // the cancelled text.
        assertTrue(StandIn.server.billing.charges.first { it.id == booking.chargeId }.refunded)
        ScheduleJobs.openDetail(id, "예약이 취소되었어요").close()
    }

    @Test
    fun aBookingCancelledMeanwhileIsRefusedWithTheServersMessage() {
        val id = ScheduleJobs.book(daysAhead = 7)
        val intent = cancelIntentFromDetail(id)
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            // Cancelled from another device while this screen is open.
            assertTrue(StandIn.server.area<ReservationRoutes>().cancel(id))
            confirmCancel(activity)
            assertTrue(AppStart.settle { "이미 취소된 예약이에요." in AppStart.visibleTexts() })
            // The server's refusal is shown, and the screen stays open instead of finishing.
            assertFalse(activity.isFinishing)
        }
    }

    @Test
    fun eachCancelNoteKeepsItsOwnTextWhenTheScreenIsRecreated() {
        val id = ScheduleJobs.book(daysAhead = 23)
        ActivityScenario.launch<Activity>(cancelIntentFromDetail(id)).use { scenario ->
            fun field(viewId: Int) = AppStart.activityOf(scenario).findViewById<InputFullBoxField>(viewId)!!
            assertTrue(AppStart.settle { "서비스가 더 이상 필요 없어요" in AppStart.visibleTexts() })
            field(ViewIds.etEtcReason).editText.setText("이사를 가요")
            field(ViewIds.etToCompany).editText.setText("감사했어요")
            // As when the device turns: the screen is built anew from its saved state.
            scenario.recreate()
            assertTrue(AppStart.settle { "서비스가 더 이상 필요 없어요" in AppStart.visibleTexts() })
            // The two fields hold different texts, so a swap or a saved value shared between the
            // fields would fail here.
            assertEquals(listOf("이사를 가요", "감사했어요"), listOf(field(ViewIds.etEtcReason).text, field(ViewIds.etToCompany).text))
        }
    }

    @Test
    fun aVisitTodayCannotBeChangedAndItsSheetOffersTheChat() {
        val id = ScheduleJobs.book(daysAhead = 11)
        ScheduleJobs.booking(id).startAt = LocalDateTime.now().plusMinutes(5)
        ScheduleJobs.openDetail(id, "김하나 매니저님").use {
            assertTrue(AppStart.click("일정 변경"))
            assertTrue(AppStart.settle { "방문 하루 전까지만 일정을 바꿀 수 있어요." in AppStart.visibleTexts() })
            // The sheet's question button must open the chat list.
            assertTrue(AppStart.click(text(StringResources.txt_question)))
            assertEquals(ChatListActivity::class.java.name, ScheduleJobs.nextStarted().component?.className)
        }
    }
}
