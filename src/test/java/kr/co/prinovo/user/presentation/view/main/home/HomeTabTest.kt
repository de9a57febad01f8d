/*
 * Checks the home tab on the main screen opened through the splash. It books tomorrow's house
 * cleaning and publishes a news post whose push data names the notification center. It then taps
 * the upcoming booking tile and the news row, reading each started activity from the shadow
 * application. The post is removed in finally so it does not stay in the server's home area.
 */
package kr.co.prinovo.user.presentation.view.main.home

import java.time.LocalDate
import kr.co.prinovo.user.presentation.view.main.MainStart
import kr.co.prinovo.user.presentation.view.main.notificationcenter.NotificationCenterActivity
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

/** The home tab shows its blocks; a tile or a news row opens what its push data names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class HomeTabTest {
    @Test
    fun theUpcomingBookingTileOpensItsDetailAndANewsRowItsScreen() {
        val session = MainStart.signIn()
        // Tomorrow's booking is what the upcoming-booking tile shows; its id is checked against
        // the detail intent.
        val (id, _) = MainStart.bookHouse(session, LocalDate.now().plusDays(1))
        val home = StandIn.server.area<HomeRoutes>()
        val post = HomeRoutes.NewsPost("공지", "알림센터가 새로워졌어요", StandIn.server.url("/img/news.png"), mapOf("type" to "ALIM_CENTER"))
        // Added before launch so the home's first request already returns it.
        home.news += post
        try {
            // Goes through the splash, so the main screen opens the way the app opens it from the
            // launcher.
            MainStart.launchMain().use {
                val tile = "다가오는 집 전체 청소"
                assertTrue("home shows ${AppStart.visibleTexts()}", AppStart.settle { tile in AppStart.visibleTexts() })
                assertTrue(listOf("청소 예약하기", "집 청소", "서비스 전체").all { it in AppStart.visibleTexts() })
                assertTrue(AppStart.click(tile))
                assertTrue(AppStart.settle { shadowOf(AppStart.app).peekNextStartedActivity() != null })
                val next = shadowOf(AppStart.app).nextStartedActivity
                assertEquals(HouseScheduleDetailActivity::class.java.name, next.component?.className)
                // The id may sit under any extra key; it is enough that one extra equals the
                // booking id.
                assertTrue(next.extras!!.keySet().any { next.extras!!.get(it) == id })
                // The news block shows its header, the post's category and its title.
                assertTrue(listOf("새 소식", "공지", post.title).all { it in AppStart.visibleTexts() })
                assertTrue(AppStart.click(post.title))
                assertTrue(AppStart.settle { shadowOf(AppStart.app).peekNextStartedActivity() != null })
                assertEquals(NotificationCenterActivity::class.java.name, shadowOf(AppStart.app).nextStartedActivity.component?.className)
            }
        } finally {
            // Removes the post even if an assertion failed, so other tests do not see it.
            home.news.remove(post)
        }
    }
}
