/*
 * Starts from the launcher with a stored token and follows the started intents: first to
 * UserMainActivity, then through the More tab and the account item to AccountActivity. From there
 * logout must restart the splash with a cleared task. Each screen is launched in its own scenario
 * from the intent the previous one queued. The intent is read from the application's shadow, where
 * every start is queued. After logout, the server must hold no tokens for the user and the stored
 * token must be cleared.
 */
package kr.co.prinovo.user.presentation.view.setting.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import app.res2.StringResources
import app.res2.ViewIds
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import kr.co.prinovo.user.presentation.view.splash.SplashActivity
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

/**
 * From the launcher with a stored token to the main screen, its More tab (설정), the account
 * item, the account screen with the user the server holds, and logout back to the splash.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class AccountJobTest {
    @Test
    fun theMoreTabOpensTheAccountAndLogoutReturnsToTheSplashWithTheTokenForgotten() {
        // Name and phone are set here so the account screen's texts can be checked exactly.
        val session = StandIn.server.createUser(name = "박계정", phone = "01055556666")
        UserDataStore(AppStart.app).authToken = session.authToken
        val accountIntent = AppStart.launchFromLauncher().use {
            val ok = AppStart.app.getString(StringResources.common_ok)
            val started = { shadowOf(AppStart.app).peekNextStartedActivity() != null }
            // The launcher path either starts the next screen or first shows a dialog with the ok
            // button, so the wait accepts either.
            AppStart.settle { started() || ok in AppStart.visibleTexts() }
            // Clicked only when no start is queued yet, that is when the dialog came first.
            if (!started()) AppStart.click(ok)
            assertTrue(AppStart.settle(done = started))
            // The first queued start must be the main screen. Reading it removes it from the
            // queue.
            val main = shadowOf(AppStart.app).nextStartedActivity
            assertEquals(UserMainActivity::class.java.name, main.component?.className)
            ActivityScenario.launch<Activity>(main).use { scenario ->
                val activity = AppStart.activityOf(scenario)
                val tab = AppStart.app.getString(StringResources.setting)
                // Finds the first TextView in the window whose text is the tab's label.
                var tabView = textView(activity.window.decorView, tab) as View?
                while (tabView != null && !tabView.isClickable) tabView = tabView.parent as? View
                assertTrue("the More tab is shown", tabView!!.performClick())
                assertTrue(AppStart.settle { activity.findViewById<View>(ViewIds.accountItem)?.isShown == true })
                activity.findViewById<View>(ViewIds.accountItem)!!.performClick()
                var account: Intent? = null
                // startedOf consumes every start it passes. account keeps the first match across
                // polls so a later poll does not lose it.
                AppStart.settle { account = account ?: startedOf(AccountActivity::class.java); account != null }
                // The intent is returned through both use blocks, so the main and launcher
                // scenarios are closed before the account screen opens.
                account!!
            }
        }

        ActivityScenario.launch<Activity>(accountIntent).use { scenario ->
            assertTrue(AppStart.settle { AppStart.visibleTexts().containsAll(listOf("박계정(박계정)", "010-5555-6666")) })
            assertTrue(AppStart.click(AppStart.app.getString(StringResources.common_logout)))
            assertTrue(AppStart.settle { AppStart.app.getString(StringResources.tv_logout_dialog) in AppStart.visibleTexts() })
            assertTrue(AppStart.click(AppStart.app.getString(StringResources.common_ok)))

            assertTrue(AppStart.settle { shadowOf(AppStart.app).peekNextStartedActivity() != null })
            val next = shadowOf(AppStart.app).nextStartedActivity
            assertEquals(SplashActivity::class.java.name, next.component?.className)
            // The splash must be started with FLAG_ACTIVITY_CLEAR_TASK set.
            assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
            // Logout must remove the user's tokens on the server, not only on the device.
            assertTrue(StandIn.server.users.tokensOf(session.user).isEmpty())
            assertEquals("", UserDataStore(AppStart.app).authToken)
        }
    }

    /**
     * Pops queued starts until one is for type and returns it. Non-matching ones are discarded.
     * Returns null once the queue is empty.
     */
    private fun startedOf(type: Class<*>): Intent? {
        while (true) {
            val next = shadowOf(AppStart.app).nextStartedActivity ?: return null
            if (next.component?.className == type.name) return next
        }
    }

    /**
     * Depth-first search in child order. Returns the first TextView whose text equals text
     * exactly, or null.
     */
    private fun textView(v: View, text: String): TextView? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) textView(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
