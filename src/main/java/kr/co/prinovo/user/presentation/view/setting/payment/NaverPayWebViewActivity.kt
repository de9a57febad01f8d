/*
 * Runs a Naver Pay web page in a WebView and returns the page's verdict to the caller as an
 * activity result. newIntent puts the URL and a back transition into the launch intent; initViews
 * fits the layout to system windows except the status bar, registers a JsBridge under "prinovo"
 * and loads the URL with an extra appVersion value. The bridge methods set RESULT_OK or
 * RESULT_CANCELED, attach an error message or card id when given, and finish. Page callbacks
 * toggle a loading dialog, and load errors raise a snackbar that leads to an error-code dialog.
 */
package kr.co.prinovo.user.presentation.view.setting.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.JavascriptInterface
import app.databinding.WebViewBinding
import app.dialog2.MessageDialog
import app.res2.LayoutIds
import app.res2.StringResources
import app.theme.BaseToolbarActivity
import app.ui.LoadingDialogManager
import app.util.setFitsSystemWindowExcludeStatusBar
import app.webview.loadUrlWithUiParams
import com.google.android.material.snackbar.Snackbar
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.base.WebViewCallback
import logging.AppLog

class NaverPayWebViewActivity : BaseToolbarActivity(), WebViewCallback {

    override val layoutResId: Int = LayoutIds.activity_webview

    /**
     * Set when the loading dialog is shown and cleared when it is hidden, so several start events
     * before one finish still produce a single dialog.
     */
    private var pageLoading = false

    override fun onCloseWebView() {
        finish()
    }

    override fun initViews() {
        // Window insets are applied here without the status bar, in place of separate top and
        // navigation-bar padding.
        setFitsSystemWindowExcludeStatusBar()
        clearScrollFlags()

        setupWebView()
        loadUrlFromIntent()
    }

    /**
     * WebView 설정 (JS 브리지 등록 포함)
     */
    private fun setupWebView() {
        // The bridge is registered before initWebView and the load, so the first page can already
        // reach the "prinovo" object. If webView is null, no bridge exists and payment results
        // never arrive.
        binding<WebViewBinding>().apply {
            // JavaScript bridge 등록
            containerWebView.webView?.addJavascriptInterface(
                JsBridge(this@NaverPayWebViewActivity),
                "prinovo"
            )
            // Passes this activity, which implements WebViewCallback, to the container.
            containerWebView.initWebView(this@NaverPayWebViewActivity)
        }
    }

    /**
     * Intent에서 URL을 가져와서 WebView에 로드
     */
    private fun loadUrlFromIntent() {
        val url = intent.getStringExtra("intent_url")
        // Nothing is loaded when the extra is absent or only whitespace.
        if (!url.isNullOrBlank()) {
            loadUrlWithUiParams(
                url = url,
                webView = binding<WebViewBinding>().containerWebView,
                rootView = getBinding().rootLayout,
                activity = this,
                appVersion = 1235
            )
        }
    }

    override fun onReceivedTitle(title: String) {}

    override fun onPageStarted(url: String) {
        // Skipped while finishing, so no dialog is attached to an activity on its way out.
        if (isFinishing.not() && pageLoading.not()) {
            pageLoading = true
            LoadingDialogManager.show(this)
        }
    }

    override fun onPageFinished(url: String) {
        if (isFinishing.not() && pageLoading) {
            LoadingDialogManager.hide(this)
            pageLoading = false
        }
    }

    override fun onDestroy() {
        // The order is stop, clear cache, detach from rootLayout, destroy; a failure at any step
        // is logged and super.onDestroy is still called.
        try {
            LoadingDialogManager.hide(this)
            binding<WebViewBinding>().apply {
                // WebView 정리
                containerWebView.webView?.stopLoading()
                containerWebView.webView?.clearCache(true)

                rootLayout.removeView(containerWebView)
                containerWebView.webView?.destroy()
            }
        } catch (e: Exception) {
            AppLog.error(e)
        }
        super.onDestroy()
    }

    /**
     * Opens a MessageDialog whose content is filled by buildErrorDialog.
     */
    private fun showErrorDialog(activity: NaverPayWebViewActivity, isError: Int?, view: View) {
        MessageDialog(activity)
            .show {
                buildErrorDialog(isError, this)
            }
    }

    private fun buildErrorDialog(isError: Int?, dialog: MessageDialog) {
        dialog.description(
            text = "isError code :${isError}"
        )
        // The OK button only closes the dialog; the snackbar stays on screen.
        dialog.positiveButton(StringResources.common_ok) {
            dismissDialog(dialog, this)
        }
    }

    private fun dismissDialog(dialog: MessageDialog, it: MessageDialog) {
        dialog.dismiss()
    }

    override fun onReceivedError(errorCode: Int?) {
        // Errors after finish has begun are ignored, which avoids touching views that are being
        // torn down.
        if (isFinishing) return
        LoadingDialogManager.hide(this)
        val view = binding<WebViewBinding>().root
        Snackbar.make(view, "페이지를 로드하지 못했습니다.", Snackbar.LENGTH_INDEFINITE)
            .setAction("상세") {
                showErrorDialog(this, errorCode, it)
            }.show()
    }

    /**
     * Holds the activity so that page script can set its result and close it; the calls come from
     * a WebView thread rather than the main thread.
     */
    class JsBridge(context: Activity) {
        private val activity: Activity = context

        @JavascriptInterface
        fun successNaverPay(success: String, errorMessage: String?) {
            AppLog.debug("----- success: ${success.toBoolean()}")
            // Only "true", in any letter case, counts as success; "false", "1" or "" lead to
            // RESULT_CANCELED.
            if (success.toBoolean()) {
                activity.setResult(Activity.RESULT_OK)
            } else {
                val intent = Intent()
                // A message of "" or "  " is left out, so the caller finds no EXTRA_NAVERPAY_ERROR
                // at all.
                if (errorMessage != null && errorMessage.isNotBlank()) {
                    intent.putExtra("EXTRA_NAVERPAY_ERROR", errorMessage)
                }

                activity.setResult(Activity.RESULT_CANCELED, intent)
            }
            activity.finish()
        }

        @JavascriptInterface
        fun successNaverPayV2(success: String, errorMessage: String?, id: String?) {
            AppLog.debug("----- success: ${success.toBoolean()} id: $id")
            val intent = Intent()
            // An id of "7" is stored as the Int 7, while "x7" or null leaves EXTRA_CARD_ID unset;
            // this happens before success is checked.
            id?.toIntOrNull()?.let {
                intent.putExtra("EXTRA_CARD_ID", it)
            }

            // Unlike successNaverPay, an empty or blank message is still attached here as long as
            // it is non-null.
            if (success.toBoolean().not() && errorMessage != null) {
                intent.putExtra("EXTRA_NAVERPAY_ERROR", errorMessage)
            }

            if (success.toBoolean()) {
                activity.setResult(Activity.RESULT_OK, intent)
            } else {
                activity.setResult(Activity.RESULT_CANCELED, intent)
            }
            activity.finish()
        }
    }

    companion object {
        /**
         * Always uses the BACK_B transition; a null url is stored as well and later skipped by
         * loadUrlFromIntent.
         */
        fun newIntent(context: Context?, url: String?): Intent {
            val intent = Intent(context, NaverPayWebViewActivity::class.java)
            intent.putExtra("intent_url", url)
            intent.putExtra("EXTRA_NAVI_TYPE", ScreenTransition.BACK_B)
            return intent
        }
    }
}
