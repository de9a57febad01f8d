/*
 * Drives the app from real start intents under Robolectric, with StartApplication pointing the
 * network layer at StandIn.server, and checks which screen comes up. Each test first writes the
 * auth token in UserDataStore, since the splash reads it to choose between login buttons and the
 * main screen. AppStart.pastPermissionGuide settles the looper and confirms the first-run
 * permission guide if shown. Started activities are then read from Robolectric's queue, which a
 * test must consume or clear in order.
 */
package kr.co.prinovo.user.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.test.core.app.ActivityScenario
import app.res2.StringResources
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationIntroMainActivity
import kr.co.prinovo.user.presentation.view.setting.coupon.mycoupon.MyCouponActivity
import kr.co.prinovo.user.presentation.view.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app from its launcher entry against the stand-in server; a link and a
 * shortcut that start the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class AppStartTest {
    @Test
    fun withoutStoredTokenTheSplashShowsTheLoginButtons() {
        UserDataStore(AppStart.app).authToken = ""
        AppStart.launchFromLauncher().use { scenario ->
            val buttons = listOf(StringResources.txt_kakao_login_button, StringResources.txt_google_login_button)
                .map { AppStart.app.getString(it) }
            val shown = AppStart.pastPermissionGuide { AppStart.visibleTexts().containsAll(buttons) }
            assertTrue("login buttons shown: ${AppStart.visibleTexts()}", shown)
            val splash = AppStart.activityOf(scenario)
            assertTrue(splash is SplashActivity)
            // The splash screen's theme hands over to the app's theme that the manifest names after it.
            val theme = AppStart.app.resources.getIdentifier("UserTheme_NoActionBar_Splash", "style", AppStart.app.packageName)
            assertEquals(theme, android.view.ContextThemeWrapper::class.java.getMethod("getThemeResId").invoke(splash))
            // With the login buttons up, the splash must not have started any other activity.
            assertNull(shadowOf(AppStart.app).peekNextStartedActivity())
        }
    }

    @Test
    fun withAStoredTokenTheServerAcceptsTheSplashOpensTheMainScreen() {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        AppStart.launchFromLauncher().use {
            // Done once the splash starts anything; peek leaves the intent queued, so the check
            // below can still take it.
            val started = AppStart.pastPermissionGuide { shadowOf(AppStart.app).peekNextStartedActivity() != null }
            assertTrue("an activity started; calls ${StandIn.server.calls}; shows ${AppStart.visibleTexts()}", started)
            val next = shadowOf(AppStart.app).nextStartedActivity
            assertEquals(UserMainActivity::class.java.name, next.component?.className)
            // Proves the splash checked the stored token with the server before moving on.
            assertTrue(StandIn.server.calls.any { it == "GET /u/user" })
        }
    }

    /**
     * A start that carries data or extras (a link, a shortcut) waits for the link lookup, which fails
     * here as on a device without Google services, and then goes on with the stored sign-in: the main
     * screen opens the screen the start names.
     */
    private fun startThroughTheSplash(start: Intent, screen: Class<*>) {
        // The main screen's intent is returned from the use block, which closes the splash, and is
        // launched on its own afterwards.
        val main = ActivityScenario.launch<Activity>(start).use {
            // The result is ignored here: next() settles again and fails with the shown texts if
            // nothing started.
            AppStart.pastPermissionGuide { shadowOf(AppStart.app).peekNextStartedActivity() != null }
            AppStart.next(UserMainActivity::class.java)
        }
        // The same started-activity queue now holds what the main screen opened for the start.
        ActivityScenario.launch<Activity>(main).use { AppStart.next(screen) }
    }

    @Test
    fun aCouponLinkOpensTheCouponsThroughTheSplash() {
        UserDataStore(AppStart.app).authToken = StandIn.server.createUser().authToken
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("prinovo-user://deep?type=MY_COUPON")).setPackage(AppStart.app.packageName)
        // Resolving through the package manager checks that the manifest sends this link to the
        // splash before the test starts it there.
        val splash = AppStart.app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(SplashActivity::class.java.name, splash)
        startThroughTheSplash(link.setClassName(AppStart.app, splash), MyCouponActivity::class.java)
    }

    @Test
    fun theBookingShortcutOpensTheBookingIntroThroughTheSplash() {
        UserDataStore(AppStart.app).authToken = StandIn.server.createUser().authToken
        val label = AppStart.app.getString(StringResources.txt_reservation_shortcut)
        val shortcut = ActivityScenario.launch<Activity>(UserMainActivity.newIntent(AppStart.app)).use {
            // The test settles until a shortcut with the reservation label exists, because the
            // main screen adds its dynamic shortcuts only after it starts.
            assertTrue(AppStart.settle { ShortcutManagerCompat.getDynamicShortcuts(AppStart.app).any { it.shortLabel.toString() == label } })
            ShortcutManagerCompat.getDynamicShortcuts(AppStart.app).single { it.shortLabel.toString() == label }.intent
        }
        // Drops what the main screen started, so that next() in startThroughTheSplash sees only
        // what the splash starts.
        shadowOf(AppStart.app).clearNextStartedActivities()
        startThroughTheSplash(shortcut, ReservationIntroMainActivity::class.java)
    }
}
