package kr.co.prinovo.user.start

import app.res2.StringResources
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import kr.co.prinovo.user.presentation.view.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 1 (launch) and N1 (start-up): the app from its launcher entry against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class AppStartTest {
    /**
     * Settles until [done]; on the first run the permission guide comes first and is confirmed as the
     * user does (the app's DataStore outlives one test, so a later test of the run may not see it).
     */
    private fun pastPermissionGuide(done: () -> Boolean): Boolean {
        val ok = AppStart.app.getString(StringResources.common_ok)
        AppStart.settle { done() || ok in AppStart.visibleTexts() }
        if (!done()) assertTrue(AppStart.click(ok))
        return AppStart.settle(done = done)
    }

    @Test
    fun withoutStoredTokenTheSplashShowsTheLoginButtons() {
        UserDataStore(AppStart.app).authToken = ""
        AppStart.launchFromLauncher().use { scenario ->
            val buttons = listOf(StringResources.txt_kakao_login_button, StringResources.txt_google_login_button)
                .map { AppStart.app.getString(it) }
            val shown = pastPermissionGuide { AppStart.visibleTexts().containsAll(buttons) }
            assertTrue("login buttons shown: ${AppStart.visibleTexts()}", shown)
            val splash = AppStart.activityOf(scenario)
            assertTrue(splash is SplashActivity)
            // The splash screen's theme hands over to the app's theme that the manifest names after it.
            val theme = AppStart.app.resources.getIdentifier("UserTheme_NoActionBar_Splash", "style", AppStart.app.packageName)
            assertEquals(theme, android.view.ContextThemeWrapper::class.java.getMethod("getThemeResId").invoke(splash))
            assertNull(shadowOf(AppStart.app).peekNextStartedActivity())
        }
    }

    @Test
    fun withAStoredTokenTheServerAcceptsTheSplashOpensTheMainScreen() {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        AppStart.launchFromLauncher().use {
            val started = pastPermissionGuide { shadowOf(AppStart.app).peekNextStartedActivity() != null }
            assertTrue("an activity started; calls ${StandIn.server.calls}; shows ${AppStart.visibleTexts()}", started)
            val next = shadowOf(AppStart.app).nextStartedActivity
            assertEquals(UserMainActivity::class.java.name, next.component?.className)
            assertTrue(StandIn.server.calls.any { it == "GET /u/user" })
        }
    }
}
