/*
 * Checks the main shell launched directly with a signed-in user. One test covers the tab labels,
 * where the tab bar and tab icons are laid out, and the store tab. Another covers the More tab's
 * notice and terms rows and the web pages they open. A third covers the home's all-services
 * shortcut. Each started activity is read from Robolectric's shadow application. Reading it with
 * nextStartedActivity removes it, so the next peek only sees activities started after that point.
 */
package kr.co.prinovo.user.presentation.view.main

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import app.res2.ViewIds
import com.google.android.material.tabs.TabLayout
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.main.store.StoreWebFragment
import kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationIntroMainActivity
import kr.co.prinovo.user.presentation.view.setting.servicepolicy.ServicePolicyActivity
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The main shell's four tabs and the home's all-services shortcut, and the More tab's menu on the screen the splash opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class MainShellJobsTest {
    /**
     * Runs before each test, so every test gets a fresh user whose token the app has stored.
     */
    @Before
    fun signIn() {
        UserDataStore(AppStart.app).authToken = StandIn.server.createUser().authToken
    }

    @Test
    fun theMainScreenShowsFourTabsAndTheStoreTabOpensTheStorePage() {
        ActivityScenario.launch<Activity>(UserMainActivity.newIntent(AppStart.app)).use { scenario ->
            val tabs = listOf("홈", "일정", "스토어", "설정")
            // The failure message lists what was visible, to show which tab labels were missing.
            assertTrue("tabs: ${AppStart.visibleTexts()}", AppStart.settle { AppStart.visibleTexts().containsAll(tabs) })
            // A finger reaches the tabs: the bar lies under its pager, and each tab's icon above its label.
            val activity = AppStart.activityOf(scenario)
            val pager = activity.findViewById<View>(ViewIds.viewpager)!!
            val bar = activity.findViewById<TabLayout>(ViewIds.tabBar)!!
            // The y coordinate of the view's top within its window.
            fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
            assertTrue("the pager shows its pages", pager.height > 0)
            // The bar's top must be at or below the pager's bottom edge, with no overlap.
            assertTrue("the tab bar is under its pager", top(bar) >= top(pager) + pager.height)
            for (i in 0 until bar.tabCount) {
                val tab = bar.getTabAt(i)!!.customView!!
                val icon = tab.findViewById<View>(ViewIds.ivTab)!!
                // For each tab, the icon's bottom must not reach below the top of its title.
                assertTrue("tab $i: its icon is above its label", top(icon) + icon.height <= top(tab.findViewById<View>(ViewIds.tvTitle)!!))
            }
            assertTrue(AppStart.click("스토어"))
            // A lambda, so each poll reads the fragment list again instead of a stale copy.
            val fragments = { (AppStart.activityOf(scenario) as FragmentActivity).supportFragmentManager.fragments }
            assertTrue(AppStart.settle { fragments().any { it is StoreWebFragment && it.isResumed } })
        }
    }

    @Test
    fun theMoreTabListsItsMenuAndItsNoticeAndTermsRowsOpenTheServersPages() {
        ActivityScenario.launch<Activity>(UserMainActivity.newIntent(AppStart.app)).use {
            assertTrue(AppStart.settle { "설정" in AppStart.visibleTexts() })
            val asked = { StandIn.server.calls.count { it == "GET /u/more_tab" } } // the server's log spans the run
            // The server keeps its request log across the run, so only calls made after this count
            // show that opening the tab asked for it.
            val before = asked()
            assertTrue(AppStart.click("설정"))
            assertTrue(AppStart.settle { "공지 사항" in AppStart.visibleTexts() && asked() > before })
            AppStart.settle(Duration.ofSeconds(1)) { false } // the links' answer reaches the tab
            assertTrue(AppStart.click("공지 사항"))
            // Peeking leaves the intent in place; nextStartedActivity on the next line takes it
            // out, so the terms check below sees only the next start.
            assertTrue(AppStart.settle { shadowOf(AppStart.app).peekNextStartedActivity() != null })
            val next = shadowOf(AppStart.app).nextStartedActivity
            assertEquals(UserCommonWebViewActivity::class.java.name, next.component?.className)
            // The web screen gets its address through the intent_url extra.
            assertEquals(StandIn.server.url("/web/notice"), next.getStringExtra("intent_url"))
            // The terms row opens the list of the server's terms; a term opens its page.
            assertTrue(AppStart.click("서비스 이용약관"))
            assertTrue(AppStart.settle { shadowOf(AppStart.app).peekNextStartedActivity() != null })
            val terms = shadowOf(AppStart.app).nextStartedActivity
            assertEquals(ServicePolicyActivity::class.java.name, terms.component?.className)
            // Launches the intent the app started, to follow the terms list one level deeper.
            ActivityScenario.launch<Activity>(terms).use { list ->
                assertTrue(AppStart.settle { MainStart.clickHolder(AppStart.activityOf(list), "서비스 이용약관") })
                assertTrue(AppStart.settle { shadowOf(AppStart.app).peekNextStartedActivity() != null })
                val page = shadowOf(AppStart.app).nextStartedActivity
                assertEquals(UserCommonWebViewActivity::class.java.name, page.component?.className)
                assertEquals(StandIn.server.url("/web/terms"), page.getStringExtra("intent_url"))
            }
        }
    }

    @Test
    fun theAllServicesShortcutOpensTheServiceList() {
        ActivityScenario.launch<Activity>(UserMainActivity.newIntent(AppStart.app)).use {
            // Clicking inside settle retries until the shortcut shows on the home tab.
            assertTrue(AppStart.settle { AppStart.click("서비스 전체") })
            assertTrue(AppStart.settle { shadowOf(AppStart.app).peekNextStartedActivity() != null })
            val list = shadowOf(AppStart.app).nextStartedActivity
            assertEquals(ReservationIntroMainActivity::class.java.name, list.component?.className)
            ActivityScenario.launch<Activity>(list).use {
                // The service list must show its title and both cleaning services.
                assertTrue(AppStart.settle { AppStart.visibleTexts().containsAll(listOf("서비스 전체", "화장실 청소", "원룸 청소")) })
            }
        }
    }
}
