/*
 * Connects JavaScript in a WebView to its hosting activity. Page calls reach the annotated
 * methods, which act on the activity or WebView through weak references and do nothing once either
 * has been collected. Subclasses supply the abstract callbacks: load completion, loading bar, push
 * data and new web views. A script registered through enableOnLoadCallbackScript is stored with
 * the origin of the page that registered it. A coroutine started at construction runs that script
 * on each resume while the WebView still shows the same origin.
 */
package app.webview

import app.util.vibrate
import app.util.startWebActivity
import android.app.Activity
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.common.AppHelper
import app.common.HapticFeedback
import app.common.PeriodTitleFormatter
import app.event.AppEventBus
import app.event.BaseEvent
import app.util.ShareUtils
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

abstract class WebViewBridge(
    activity: Activity,
    webView: WebView
) : WebBridgeApi {
    /**
     * Weak references keep the bridge from holding the activity or WebView alive, so every method
     * fetches them again and returns quietly when they are null.
     */
    private val webViewRef = WeakReference(webView)
    private val activityRef = WeakReference(activity)

    /**
     * Written on the UI thread by enableOnLoadCallbackScript and read by the resume loop; a blank
     * script disables the loop's work.
     */
    private var onLoadCallbackScript: String = ""
    private var onLoadCallbackOrigin: String? = null

    init {
        launchOnResume()
    }

    // Runs the script registered through enableOnLoadCallbackScript every time the activity is resumed,
    // as long as the page shown belongs to the origin that registered it.
    private fun launchOnResume() {
        // Only AppCompatActivity offers lifecycleScope, so with any other activity no resume
        // script ever runs.
        val activity = activityRef.get()
        if (activity === null || activity !is AppCompatActivity) return

        activity.lifecycleScope.launch {
            // repeatOnLifecycle restarts the block each time the activity reaches RESUMED and ends
            // together with lifecycleScope when the activity is destroyed.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val webView = webViewRef.get()
                if (webView != null && !onLoadCallbackScript.isBlank()) {
                    val origin = originOf(webView.url)
                    // Running the script only on the registering origin keeps it from being
                    // injected into a page from another site after navigation.
                    if (origin != null && origin == onLoadCallbackOrigin) {
                        webView.evaluateJavascript(onLoadCallbackScript) { }
                    }
                }
            }
        }
    }

    private fun originOf(url: String?): String? {
        val uri = url?.let { Uri.parse(it) } ?: return null
        val scheme = uri.scheme ?: return null
        return "${scheme.lowercase()}://${uri.authority?.lowercase() ?: ""}"
    }

    @JavascriptInterface
    abstract override fun didFinishLoaded()

    @JavascriptInterface
    override fun addBranchTrack(eventData: String) = super.addBranchTrack(eventData)

    @JavascriptInterface
    override fun addTrack(eventData: String) = super.addTrack(eventData)

    @JavascriptInterface
    override fun changePaymentMethod(businessType: String) = super.changePaymentMethod(businessType)

    @JavascriptInterface
    override fun closeWebview(success: String) = super.closeWebview(success)

    @JavascriptInterface
    override fun closeWebview() {
        activityRef.get()?.finish()
    }

    @JavascriptInterface
    override fun closeWithCompletion() {
        val activity = activityRef.get() ?: return
        // Setting RESULT_OK before finish lets the launching screen tell completion apart from
        // closeWebview(), which finishes without a result.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    @JavascriptInterface
    abstract override fun closeWithHandlePushData(pushData: String)

    @JavascriptInterface
    override fun dealWithPushEvent(pushString: String) = super.dealWithPushEvent(pushString)

    @JavascriptInterface
    override fun downloadFile(url: String) = super.downloadFile(url)

    @JavascriptInterface
    override fun enableOnLoadCallbackScript(scripts: String) {
        val webView = webViewRef.get() ?: return
        // WebView.url must be read on the UI thread, while bridge calls arrive on another thread;
        // posting also serialises the two writes with the resume loop.
        webView.post {
            // The origin is captured at registration, so the script stays bound to the page that
            // asked for it.
            onLoadCallbackOrigin = originOf(webView.url)
            onLoadCallbackScript = scripts
        }
    }

    @JavascriptInterface
    abstract override fun handlePushData(pushData: String)

    @JavascriptInterface
    override fun haptic(duration: Int) {
        webViewRef.get()?.context?.let { context ->
            context.vibrate(duration.toLong())
        }
    }

    @JavascriptInterface
    override fun hapticWithType(type: String) {
        webViewRef.get()?.let { webView ->
            HapticFeedback.performHapticWithType(webView, type)
        }
    }

    @JavascriptInterface
    override fun openBrowser(url: String) {
        activityRef.get()?.let { activity ->
            activity.startWebActivity(url)
        }
    }

    @JavascriptInterface
    override fun openChatRoom() {
        // Posts an event with typeId 1009 on AppEventBus and returns without waiting for any
        // handler.
        val event = BaseEvent().apply {
            typeId = 1009
        }
        AppEventBus.post(event)
    }

    @JavascriptInterface
    override fun openKakaoTalk() {
        activityRef.get()?.let { activity ->
            AppHelper.openPlusFriendChatUsingScheme(activity)
        }
    }

    @JavascriptInterface
    abstract override fun openNewWebView(url: String)

    @JavascriptInterface
    override fun refreshScheduleState() = super.refreshScheduleState()

    @JavascriptInterface
    override fun reserveSchedule() = super.reserveSchedule()

    @JavascriptInterface
    override fun sendKakaoLink(
        titleImageUrl: String,
        imageWidth: Int,
        imageHeight: Int,
        title: String,
        contents: String,
        appLink: String,
        button1Name: String,
        button1Link: String,
        button2Name: String,
        button2Link: String
    ) = super.sendKakaoLink(titleImageUrl, imageWidth, imageHeight, title, contents, appLink, button1Name, button1Link, button2Name, button2Link)

    @JavascriptInterface
    override fun sendToNativeLink() = super.sendToNativeLink()

    @JavascriptInterface
    override fun sendToNativeLink(
        titleImageUrl: String,
        imageWidth: Int,
        imageHeight: Int,
        title: String,
        contents: String,
        appLink: String,
        button1Name: String,
        button1Link: String,
        button2Name: String,
        button2Link: String
    ) {
        // Arguments are passed in a different order from this method's own: title before
        // titleImageUrl, and appLink before contents.
        activityRef.get()?.let { activity ->
            PeriodTitleFormatter.sendKakaoTalkMsg2Labels(
                activity,
                title,
                titleImageUrl,
                imageWidth,
                imageHeight,
                appLink,
                contents,
                button1Name,
                button1Link,
                button2Name,
                button2Link
            )
        }
    }

    @JavascriptInterface
    abstract override fun setLoadingBar(loading: Boolean)

    @JavascriptInterface
    override fun setStatusBarIconColor(themeColor: String) = super.setStatusBarIconColor(themeColor)

    @JavascriptInterface
    override fun shareContent(data: String) {
        activityRef.get()?.let { activity ->
            val uri = Uri.parse(if (data.startsWith("?")) data else "?$data")
            ShareUtils.shareContent(
                activity,
                uri.getQueryParameter("script"),
                uri.getQueryParameter("title"),
                uri.getQueryParameter("redirectUrl"),
                uri.getQueryParameter("imgUrl")
            )
        }
    }

    @JavascriptInterface
    override fun shareFacebook(data: String?) = super.shareFacebook(data)

    @JavascriptInterface
    override fun successCustomerIdentity(success: String, identity: String?) = super.successCustomerIdentity(success, identity)

    @JavascriptInterface
    override fun uploadImage(argument: String) = super.uploadImage(argument)
}
