package kr.co.prinovo.user.presentation.view.main.notificationcenter

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import app.res2.StringResources
import app.res2.ViewIds
import java.time.LocalDate
import kr.co.prinovo.user.presentation.view.main.MainStart
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleDetailActivity
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.HomeRoutes

/** The notification center lists the user's notifications; a tap on one, threaded too, runs its push data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class NotificationCenterTest {
    @Test
    fun aNotificationShowsAndItsTapOpensTheBooking() {
        val session = MainStart.signIn()
        // The booking is made two days ahead, and its id goes into the push data below, so the tap
        // has a real booking to open.
        val (id, _) = MainStart.bookHouse(session, LocalDate.now().plusDays(2))
        val home = StandIn.server.area<HomeRoutes>()
        // The push data pairs the HOUSE::SCHEDULE type with the booking id, and the one-entry
        // thread list gives this notification a history thread.
        home.notify(session.user, "예약 확정", "모레 매니저가 방문해요.", mapOf("type" to "HOUSE::SCHEDULE", "id" to "$id"), thread = listOf("예약이 접수됐어요."))
        ActivityScenario.launch<NotificationCenterActivity>(NotificationCenterActivity.newIntent(AppStart.app)).use {
            val message = "모레 매니저가 방문해요."
            // The message string is built before settle runs, so on a timeout it shows the texts
            // and the last five calls as they were at launch.
            assertTrue("shows ${AppStart.visibleTexts()} calls ${StandIn.server.calls.takeLast(5)} ${StandIn.server.unhandled}", AppStart.settle { message in AppStart.visibleTexts() })
            // This is read once, with no settle: by the time the message shows, every notification
            // of this user must already be marked read.
            assertTrue(home.notificationsOf(session.user).all { it.read })
            assertTrue(AppStart.click(message))
            // peekNextStartedActivity leaves the recorded intent in place, so nextStartedActivity
            // below can still take it.
            assertTrue(AppStart.settle { shadowOf(AppStart.app).peekNextStartedActivity() != null })
            assertEquals(
                HouseScheduleDetailActivity::class.java.name,
                shadowOf(AppStart.app).nextStartedActivity.component?.className,
            )
        }
    }

    @Test
    fun onlyANotificationWithAHistoryThreadOffersToUnfoldIt() {
        val session = MainStart.signIn()
        val home = StandIn.server.area<HomeRoutes>()
        val push = mapOf("type" to "ALIM_CENTER")
        // The label is read from string resources, so the count compares against exactly the text
        // the screen draws.
        val unfold = AppStart.app.getString(StringResources.title_history_thread_unfold)
        home.notify(session.user, "쿠폰 도착", "할인 쿠폰이 도착했어요.", push)
        home.notify(session.user, "포인트 적립", "포인트가 적립됐어요.", push)
        ActivityScenario.launch<NotificationCenterActivity>(NotificationCenterActivity.newIntent(AppStart.app)).use {
            assertTrue(AppStart.settle { "포인트가 적립됐어요." in AppStart.visibleTexts() && "할인 쿠폰이 도착했어요." in AppStart.visibleTexts() })
            // Both messages are already shown here, so a zero count means neither unthreaded row
            // offers the label, not that rows are still loading.
            assertEquals(0, AppStart.visibleTexts().count { it == unfold })
        }
        // This is added after the first scenario has closed, so the second launch loads all three
        // notifications afresh from the server.
        home.notify(session.user, "예약 변경", "방문 시간이 바뀌었어요.", push, thread = listOf("예약이 확정됐어요."))
        ActivityScenario.launch<NotificationCenterActivity>(NotificationCenterActivity.newIntent(AppStart.app)).use {
            assertTrue(AppStart.settle { "방문 시간이 바뀌었어요." in AppStart.visibleTexts() })
            // Exactly one label: the threaded notification gets one, and the two earlier ones
            // still get none.
            assertEquals(1, AppStart.visibleTexts().count { it == unfold })
        }
    }

    @Test
    fun theLastPageOfNotificationsShowsBelowTheFirstPage() {
        val session = MainStart.signIn()
        val home = StandIn.server.area<HomeRoutes>()
        val push = mapOf("type" to "ALIM_CENTER")
        // Newest first, a page at a time: the two oldest come on the second page, the last one.
        repeat(HomeRoutes.PAGE + 2) { home.notify(session.user, "공지 ${it + 1}", "${it + 1}번째 알림이에요.", push) }
        ActivityScenario.launch<NotificationCenterActivity>(NotificationCenterActivity.newIntent(AppStart.app)).use { scenario ->
            lateinit var list: RecyclerView
            // onActivity runs on the main thread; the RecyclerView is kept in a lateinit because
            // it is assigned inside that lambda.
            scenario.onActivity { list = it.findViewById<RecyclerView>(ViewIds.rvNotificationCenter)!! }
            // The newest notification, number PAGE + 2, leads the first page; for example, with
            // PAGE + 2 notifications, the first page runs from PAGE + 2 down to 3.
            assertTrue(AppStart.settle { "${HomeRoutes.PAGE + 2}번째 알림이에요." in AppStart.visibleTexts() })
            val oldest = "1번째 알림이에요."
            // Each settle attempt scrolls down by one list height and then checks again. Repeated
            // polls walk the list down until number 1, which comes only on the last page, is
            // visible.
            val shown = AppStart.settle { list.scrollBy(0, list.height); oldest in AppStart.visibleTexts() }
            assertTrue("shows ${AppStart.visibleTexts()} calls ${StandIn.server.calls.takeLast(5)}", shown)
        }
    }
}
