/*
 * Exposes native actions to script running in a WebView. Each @JavascriptInterface method parses
 * its string arguments and then does one of several things: finishes the hosting activity with a
 * result, posts events to AppEventBus, starts activities or result launchers, or forwards to the
 * optional handlers passed in. The activity is held only through a weak reference, and methods
 * that need it return silently once it is gone. Dialogs, status-bar changes and closeWebview's
 * finish are posted with runOnUiThread, because JavaScript interface calls arrive on a background
 * thread.
 */
package kr.co.prinovo.user.presentation.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import analytics.AnalyticsManager
import androidx.activity.result.ActivityResultLauncher
import app.di.dialog.DialogHelper
import app.event.AppEventBus
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.common.api.commonmodel.findBusinessTypeByName
import kr.co.prinovo.user.global.PushRouter
import kr.co.prinovo.user.presentation.view.setting.payment.house.selection.HousePaymentSelectionActivity
import presentation.WebViewModel
import logging.AppLog
import app.push.mapping.mapperToPushData
import app.schedule2.ManagerEvent
import schedule.RefreshEvent
import app.schedule2.RefreshListEvent
import app.schedule2.RefreshScheduleEvent
import app.common.PeriodTitleFormatter
import app.util.setStatusBarDarkTextColor
import app.webview.ProgressView
import app.webview.WebViewBridge
import java.lang.ref.WeakReference

class WebBridge(
    webView: WebView,
    activity: Activity,
    private val friendHandler: WebViewModel? = null,
    private val webHandler: WebBridgeHandler? = null,
    private val paymentLauncher: ActivityResultLauncher<Intent>? = null,
    private val loadingBar: ProgressView? = null,
    private val selectionLauncher: ActivityResultLauncher<Intent>? = null,
) : WebViewBridge(activity, webView) {

    /**
     * The bridge lives as long as the WebView, so the activity is held weakly to let it be
     * collected after it is destroyed; every get() may return null.
     */
    private val activityRef = WeakReference(activity)
    companion object {
        // Passes the bridge's current uri property, which is null unless set beforehand, and
        // finishes the activity from the dialog's callback.
        private fun showRegisterDialog(activity: Activity, bridge: WebBridge) {
            DialogHelper.showRegisterDialog(activity, bridge.uri) {
                activity.finish()
            }
        }

        private fun finishWithResultOk(activity: Activity) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }

        // Accepts the theme with or without a leading "?", adding one so Uri can read it as a
        // query. For example, "themeColor=black" becomes "?themeColor=black" and gives dark icons,
        // while any other value or a missing key gives false.
        private fun applyStatusBarTheme(themeColor: String, activity: Activity) {
            val uriString = if (!themeColor.startsWith("?")) "?$themeColor" else themeColor
            val isBlack = Uri.parse(uriString).getQueryParameter("themeColor") == "black"
            setStatusBarDarkTextColor(activity, isBlack)
        }

        // A null share URL shows no dialog.
        private fun showFacebookShare(shareUrl: String?, activity: Activity) {
            if (shareUrl == null) return
            DialogHelper.showFacebookShareDialog(activity, shareUrl)
        }
    }

    private fun parsePushData(pushString: String): PushData? {
        // A bare query string is put behind a gate URL so that it can be parsed as a URI
        val urlString = if (pushString.indexOf("https://") >= 0) {
            pushString
        } else {
            "https://gate.example?$pushString"
        }
        // Any exception while parsing or mapping yields null, so callers skip the push without
        // reporting an error.
        return try {
            Uri.parse(urlString).mapperToPushData()
        } catch (e: Exception) {
            null
        }
    }

    @JavascriptInterface
    override fun didFinishLoaded() {
    }

    @JavascriptInterface
    override fun setLoadingBar(show: Boolean) {
        loadingBar?.isLoading(show)
    }

    @JavascriptInterface
    override fun sendToNativeLink() {
        friendHandler?.requestRecommendFriend()
    }

    @JavascriptInterface
    override fun shareFacebook(shareUrl: String?) {
        val activity = activityRef.get() ?: return
        // Shown on the UI thread because the dialog is created from a bridge call that arrives off
        // the main thread.
        activity.runOnUiThread { showFacebookShare(shareUrl, activity) }
    }

    @JavascriptInterface
    override fun sendKakaoLink(
        titleImageUrl: String,
        imgWidth: Int,
        imgHeight: Int,
        title: String,
        contents: String,
        appLink: String,
        button1Name: String,
        button1Link: String,
        button2Name: String,
        button2Link: String,
    ) {
        // Dropped silently when the activity is no longer alive.
        activityRef.get()?.let {
            PeriodTitleFormatter.sendKakaoTalkMsg2Labels(
                it,
                title,
                titleImageUrl,
                imgWidth,
                imgHeight,
                appLink,
                contents,
                button1Name,
                button1Link,
                button2Name,
                button2Link,
            )
        }
    }

    @JavascriptInterface
    override fun closeWebview(success: String) {
        // The success argument is only logged; closing always reports RESULT_OK whatever its
        // value.
        AppLog.debug("---- success : $success")
        val activity = activityRef.get() ?: return
        activity.runOnUiThread { finishWithResultOk(activity) }
    }

    @JavascriptInterface
    override fun closeWithHandlePushData(pushString: String) {
        closeWebview()
        // The parsed push is posted on the bus for subscribers of ManagerEvent.PushEvent, unlike
        // handlePushData, which routes it directly through PushRouter. An unparsable string posts
        // nothing.
        parsePushData(pushString)?.let {
            AppEventBus.post(ManagerEvent.PushEvent(it))
        }
    }

    @JavascriptInterface
    override fun handlePushData(pushString: String) {
        val activity = activityRef.get() ?: return
        parsePushData(pushString)?.let {
            PushRouter.process(it, activity)
        }
    }

    @JavascriptInterface
    override fun refreshScheduleState() {
        // Posts three distinct refresh events in turn, so subscribers to each event type are
        // notified.
        AppEventBus.post(RefreshScheduleEvent)
        AppEventBus.post(RefreshListEvent)
        AppEventBus.post(RefreshEvent)
    }

    @JavascriptInterface
    override fun addBranchTrack(eventData: String) {
        super.addBranchTrack(eventData)
        val activity = activityRef.get() ?: return
        // Uses the same "?" prefixing as the status-bar theme. For example,
        // "event_name=signup&x=1" records the event "signup"; without event_name only the base
        // class call runs.
        val uriString = if (!eventData.startsWith("?")) "?$eventData" else eventData
        val eventName = Uri.parse(uriString).getQueryParameter("event_name")
        eventName?.let {
            AnalyticsManager.addBranchEvent(activity, it)
        }
    }

    @JavascriptInterface
    override fun reserveSchedule() {
        activityRef.get()?.let { activity ->
            activity.runOnUiThread { showRegisterDialog(activity, this) }
        }
    }

    /**
     * Read when the register dialog is shown; it stays null until a caller assigns it.
     */
    var uri: Uri? = null

    @JavascriptInterface
    override fun setStatusBarIconColor(themeColor: String) {
        activityRef.get()?.let { activity ->
            activity.runOnUiThread { applyStatusBarTheme(themeColor, activity) }
        }
    }

    @JavascriptInterface
    override fun dealWithPushEvent(pushString: String) {
        webHandler?.dealWithPushEvent(pushString)
    }

    @JavascriptInterface
    override fun openNewWebView(url: String) {
        activityRef.get()?.let {
            // Starts a separate web-view activity on top, leaving this one in place.
            it.startActivity(UserCommonWebViewActivity.newIntent(it, url, false))
        }
    }

    @JavascriptInterface
    override fun downloadFile(url: String) {
        webHandler?.downloadCardReceipt(url)
    }

    @JavascriptInterface
    override fun uploadImage(argument: String) {
        webHandler?.uploadImage(argument)
    }

    @JavascriptInterface
    override fun successCustomerIdentity(success: String, errorMessage: String?) {
        AppLog.debug("----- success: ${success.toBoolean()}")
        val activity = activityRef.get() ?: return
        // toBoolean is true only for "true" in any letter case, so "1" or "yes" counts as failure.
        // The error message is attached only when it is non-null.
        if (success.toBoolean()) {
            activity.setResult(Activity.RESULT_OK)
        } else {
            activity.setResult(Activity.RESULT_CANCELED, Intent().apply {
                if (errorMessage != null)
                    putExtra("EXTRA_KAKAOPAY_ERROR", errorMessage)
            })
        }
        activity.finish()
    }

    @JavascriptInterface
    override fun changePaymentMethod(businessType: String) {
        val activity = activityRef.get() ?: return
        // Unknown names fall back to HOUSE, so "XYZ" still launches the house selection with
        // "HOUSE". A recognised type other than HOUSE launches nothing.
        val sendBusinessType =
            businessType.findBusinessTypeByName() ?: BusinessType.HOUSE
        if (sendBusinessType == BusinessType.HOUSE) {
            paymentLauncher?.launch(
                HousePaymentSelectionActivity.newIntent(
                    activity, businessType = sendBusinessType.name
                )
            )
        }
    }

    /**
     * Not an override, so script reaches it only through this annotation. It passes the raw
     * businessType without mapping it and uses selectionLauncher rather than paymentLauncher.
     */
    @JavascriptInterface
    fun openPaymentSelection(businessType: String) {
        activityRef.get()?.let { ac ->
            selectionLauncher?.launch(
                HousePaymentSelectionActivity.newIntent(
                    ac,
                    businessType
                )
            )
        }

    }
}
