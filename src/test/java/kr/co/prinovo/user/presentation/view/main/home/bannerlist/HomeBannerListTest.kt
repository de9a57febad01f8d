/*
 * Publishes a banner whose push data names the notification center, opens the banner list screen
 * and taps the first clickable node. That tap must start the notification center activity. The
 * banner is removed from HomeRoutes in finally, whether or not the test passes.
 */
package kr.co.prinovo.user.presentation.view.main.home.bannerlist

import androidx.test.core.app.ActivityScenario
import kr.co.prinovo.user.presentation.view.main.MainStart
import kr.co.prinovo.user.presentation.view.main.notificationcenter.NotificationCenterActivity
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

/** The event banner list shows the published banners; a banner opens its push data's screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class HomeBannerListTest {
    @Test
    fun aBannerOpensWhatItsPushDataNames() {
        MainStart.signIn()
        val home = StandIn.server.area<HomeRoutes>()
        val banner = HomeRoutes.Banner(StandIn.server.url("/img/event.png"), mapOf("type" to "ALIM_CENTER"))
        // Added before launch so the list's request returns it.
        home.banners += banner
        try {
            ActivityScenario.launch<HomeBannerListActivity>(HomeBannerListActivity.newIntent(AppStart.app)).use {
                // Waits for the list's request to reach the server before looking for banners.
                assertTrue(AppStart.settle { "GET /kona/api/u/home/banner" in StandIn.server.calls })
                // The match accepts every node, so this taps the first clickable Compose node,
                // which needs the banner to be the screen's first clickable node; retried until
                // one exists.
                assertTrue(AppStart.settle { MainStart.clickComposeNode { true } })
                assertTrue(AppStart.settle { shadowOf(AppStart.app).peekNextStartedActivity() != null })
                assertEquals(
                    NotificationCenterActivity::class.java.name,
                    shadowOf(AppStart.app).nextStartedActivity.component?.className,
                )
            }
        } finally {
            // Removes the banner even after a failure, so the published list returns to what it
            // was.
            home.banners.remove(banner)
        }
    }
}
