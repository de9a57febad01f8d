package kr.co.prinovo.user.presentation.base

import android.app.Activity
import android.content.Intent
import android.view.View
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.res2.StringResources
import androidx.test.core.app.ActivityScenario
import kr.co.prinovo.user.global.UserDataStore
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

/** The in-app web page, and its calls through the "prinovo" bridge reaching the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class WebViewJobTest {
    /**
     * A depth-first search that returns the first WebView in the view tree, or null if there is
     * none.
     */
    private fun webViewOf(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewOf(g.getChildAt(it)) } }

    @Test
    fun thePageLoadsAndItsBridgeSendsTheInviteAndClosesTheScreen() {
        val me = StandIn.server.createUser()
        // The token is stored before launch, so the screen starts as this user.
        UserDataStore(AppStart.app).authToken = me.authToken
        val url = StandIn.server.url("/web/event")
        ActivityScenario.launchActivityForResult<Activity>(UserCommonWebViewActivity.newIntent(AppStart.app, url, "이벤트")).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            val webView = webViewOf(activity.window.decorView)!!
            AppStart.settle { shadowOf(webView).lastLoadedUrl != null }
            // Checked with startsWith, so the loaded url may carry more after the given one.
            assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.startsWith(url))
            // The object registered under the name "prinovo" is cast to WebBridge, and its methods
            // are called as the page script would call them.
            val page = shadowOf(webView).getJavascriptInterface("prinovo") as WebBridge
            // Clears earlier starts, so the next started activity is the share.
            shadowOf(AppStart.app).clearNextStartedActivities()

            page.sendToNativeLink()
            assertTrue(AppStart.settle { shadowOf(AppStart.app).peekNextStartedActivity() != null })
            val share = shadowOf(AppStart.app).nextStartedActivity
            assertEquals(Intent.ACTION_SEND, share.action)
            assertEquals("com.kakao.talk", share.`package`)
            // The shared text must contain the signed-in user's friend code.
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(me.user.friendCode))

            page.closeWithCompletion()
            assertTrue(AppStart.settle { activity.isFinishing })
            // Closing through the bridge ends the screen with RESULT_OK.
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
    }

    @Test
    fun aPageThatFailsToLoadOffersRetryAndCloseBeforeItHasShown() {
        UserDataStore(AppStart.app).authToken = StandIn.server.createUser().authToken
        val url = StandIn.server.url("/web/notice")
        ActivityScenario.launch<Activity>(UserCommonWebViewActivity.newIntent(AppStart.app, url, "공지")).use { scenario ->
            val activity = AppStart.activityOf(scenario)
            val webView = webViewOf(activity.window.decorView)!!
            // The request is for the main frame of the page's own url.
            val request = object : WebResourceRequest {
                override fun getUrl() = Uri.parse(url)
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            val hostLookup = object : WebResourceError() {
                // -2 is WebViewClient.ERROR_HOST_LOOKUP.
                override fun getErrorCode() = -2
                override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
            }
            // No real network load happens, so the error is delivered to the installed client by
            // calling it directly.
            shadowOf(webView).webViewClient.onReceivedError(webView, request, hostLookup)
            // A lambda, so each call reads the visible texts again.
            val texts = { AppStart.visibleTexts() }
            assertTrue(AppStart.settle { AppStart.app.getString(StringResources.common_network_error_title) in texts() })
            assertTrue(AppStart.app.getString(StringResources.common_retry) in texts())
            // Only the close button is pressed; the retry button is just checked to be visible.
            assertTrue(AppStart.click(AppStart.app.getString(StringResources.common_close)))
            assertTrue(AppStart.settle { activity.isFinishing })
        }
    }
}
