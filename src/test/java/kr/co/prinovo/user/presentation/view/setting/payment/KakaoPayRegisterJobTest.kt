/*
 * Walks the adding of a KAKAOPAY method from the payment list: the list opens a type menu and a
 * confirm dialog, then starts KakaoPayWebViewActivity for a result. That page is launched in its
 * own scenario, and the test does the browser's work by hand: it fetches the loaded URL with
 * OkHttp, follows the confirm link, pulls the three arguments out of the bridge call in the answer
 * and passes them to the registered JsBridge. The page's result is then delivered back to the
 * list, and the server must hold both methods in order.
 */
package kr.co.prinovo.user.presentation.view.setting.payment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ActivityScenario
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.start.AppStart
import kr.co.prinovo.user.start.StandIn
import kr.co.prinovo.user.start.StartApplication
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.PayMethodRoutes

/** Kakao Pay added from 카드 관리 through its web step (the stand-in's page) is registered and listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class KakaoPayRegisterJobTest {
    /**
     * Depth-first search of the view tree, returning the first WebView found, or null if there is
     * none.
     */
    private fun webViewOf(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewOf(g.getChildAt(it)) } }

    /**
     * Blocking GET that returns the body as text; it throws if the request fails or the body is
     * null.
     */
    private fun get(url: String): String = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }

    @Test
    fun kakaoPayConfirmedOnItsPageIsRegisteredAndListed() {
        val session = StandIn.server.createUser()
        UserDataStore(AppStart.app).authToken = session.authToken
        val pay = StandIn.server.area<PayMethodRoutes>()
        // A card is already held, so the list has a row to wait on and the new method must come
        // second.
        pay.add(session.user, "NICEPAY", "신용/체크카드", "****-****-****-2222")

        ActivityScenario.launch<Activity>(TabPaymentListActivity.newIntent(AppStart.app)).use { scenario ->
            val list = AppStart.activityOf(scenario)
            assertTrue("list: ${AppStart.visibleTexts()}", AppStart.settle { "****-****-****-2222" in AppStart.visibleTexts() })
            assertTrue(AppStart.click("추가 결제"))
            assertTrue("types: ${AppStart.visibleTexts()}", AppStart.settle { "카카오페이" in AppStart.visibleTexts() })
            assertTrue(AppStart.click("카카오페이"))
            assertTrue("dialog: ${AppStart.visibleTexts()}", AppStart.settle { "확인" in AppStart.visibleTexts() })
            assertTrue(AppStart.click("확인"))
            // Peeking waits without consuming; the next line then takes the started-for-result
            // record.
            assertTrue(AppStart.settle { shadowOf(list).peekNextStartedActivityForResult() != null })
            val web = shadowOf(list).nextStartedActivityForResult
            assertEquals(KakaoPayWebViewActivity::class.java.name, web.intent.component?.className)

            // launchActivityForResult keeps the page's result, so it can be read after the page
            // finishes.
            ActivityScenario.launchActivityForResult<Activity>(web.intent).use { page ->
                val screen = AppStart.activityOf(page)
                val webView = webViewOf(screen.window.decorView)!!
                assertTrue(AppStart.settle { shadowOf(webView).lastLoadedUrl != null })
                // The web view's part, as a browser would: open the page, follow its confirm, run the script's bridge call.
                val html = get(shadowOf(webView).lastLoadedUrl)
                // The confirm link's href is captured from the page and turned into a full address
                // by StandIn.server.url before it is fetched.
                val approved = get(StandIn.server.url(Regex("id=\"confirm\" href=\"([^\"]*)\"").find(html)!!.groupValues[1]))
                // The answer holds a script calling prinovo.successKakaoPayV2 with three
                // single-quoted strings; destructured hands out the three capture groups in order.
                val (success, error, id) = Regex("prinovo\\.successKakaoPayV2\\('([^']*)','([^']*)','([^']*)'\\)").find(approved)!!.destructured
                (shadowOf(webView).getJavascriptInterface("prinovo") as KakaoPayWebViewActivity.JsBridge).successKakaoPayV2(success, error, id)
                assertTrue(AppStart.settle { screen.isFinishing })
                assertEquals(Activity.RESULT_OK, page.result.resultCode)
                // The two scenarios are separate, so the page's result is handed to the list
                // through its shadow; missing result data is replaced by an empty Intent.
                shadowOf(list).receiveResult(web.intent, page.result.resultCode, page.result.resultData ?: Intent())
            }
            // Listed in the order added: the existing card, then the new method.
            assertEquals(listOf("NICEPAY", "KAKAOPAY"), pay.methodsOf(session.user).map { it.pgType })
            assertTrue("listed: ${AppStart.visibleTexts()}", AppStart.settle { AppStart.visibleTexts().count { it == "카카오페이" } >= 1 })
        }
    }
}
