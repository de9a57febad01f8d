/*
 * Declares the methods that page JavaScript may call on the native side. Members with empty bodies
 * are optional no-op defaults, and members without bodies must be implemented. addTrack is the
 * only default with logic: it reads a query-style string and forwards one analytics event.
 */
package app.webview

import app.common.toMap
import analytics.AnalyticsManager
import analytics.TrackData
import android.net.Uri
import android.webkit.JavascriptInterface
import org.json.JSONObject

interface WebBridgeApi {
    @JavascriptInterface
    fun addBranchTrack(eventData: String) {
    }

    /**
     * Reads event_name, event_param and register_event_referrer from a query string. Without
     * event_name nothing is sent, and any exception is swallowed, including one from invalid JSON.
     */
    @JavascriptInterface
    fun addTrack(eventData: String) {
        try {
            // Adding a leading "?" lets Uri.parse treat the whole string as a query, so
            // "event_name=open&event_param={}" and "?event_name=open&event_param={}" are read the
            // same way.
            val uri = Uri.parse(if (eventData.startsWith("?")) eventData else "?$eventData")
            // The flag is true when absent; Android's getBooleanQueryParameter returns false only
            // for "false" or "0", ignoring case.
            val registerEventReferrer = uri.getBooleanQueryParameter("register_event_referrer", true)
            val eventParameter = uri.getQueryParameter("event_param")
            if (registerEventReferrer) {
                // When the flag is true, event_param must be a JSON object and is converted to a
                // map; a missing event_param sends an empty map.
                uri.getQueryParameter("event_name")?.let { eventName ->
                    AnalyticsManager.addEvent(TrackData(eventName, eventParameter?.let { (JSONObject(it)).toMap() } ?: emptyMap()))
                }
            } else {
                // When the flag is false, the raw event_param text is passed through without
                // parsing, or an empty string when it is missing.
                uri.getQueryParameter("event_name")?.let { eventName ->
                    AnalyticsManager.addEvent(eventName, eventParameter ?: "")
                }
            }
        } catch (e: Exception) {
            // malformed event data is ignored
        }
    }

    @JavascriptInterface
    fun changePaymentMethod(businessType: String) {
    }

    @JavascriptInterface
    fun closeWebview(success: String) {
    }

    @JavascriptInterface
    fun closeWebview()

    @JavascriptInterface
    fun closeWithCompletion()

    @JavascriptInterface
    fun closeWithHandlePushData(pushData: String)

    @JavascriptInterface
    fun dealWithPushEvent(pushString: String) {
    }

    @JavascriptInterface
    fun didFinishLoaded()

    @JavascriptInterface
    fun downloadFile(url: String) {
    }

    @JavascriptInterface
    fun enableOnLoadCallbackScript(scripts: String)

    @JavascriptInterface
    fun handlePushData(pushData: String)

    @JavascriptInterface
    fun haptic(duration: Int)

    @JavascriptInterface
    fun hapticWithType(type: String)

    @JavascriptInterface
    fun openBrowser(url: String)

    @JavascriptInterface
    fun openChatRoom()

    @JavascriptInterface
    fun openKakaoTalk()

    @JavascriptInterface
    fun openNewWebView(url: String)

    @JavascriptInterface
    fun refreshScheduleState() {
    }

    @JavascriptInterface
    fun reserveSchedule() {
    }

    @JavascriptInterface
    fun sendKakaoLink(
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
    }

    @JavascriptInterface
    fun sendToNativeLink() {
    }

    /**
     * This ten-argument overload has no default, unlike the no-argument sendToNativeLink and the
     * same-shaped sendKakaoLink, so implementers must supply it.
     */
    @JavascriptInterface
    fun sendToNativeLink(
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
    )

    @JavascriptInterface
    fun setLoadingBar(loading: Boolean)

    @JavascriptInterface
    fun setStatusBarIconColor(themeColor: String) {
    }

    @JavascriptInterface
    fun shareContent(data: String)

    @JavascriptInterface
    fun shareFacebook(data: String?) {
    }

    @JavascriptInterface
    fun successCustomerIdentity(success: String, identity: String?) {
    }

    @JavascriptInterface
    fun uploadImage(argument: String) {
    }
}
