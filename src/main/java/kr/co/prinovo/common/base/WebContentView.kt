/*
 * Hosts a WebView inside a layout that has a failure screen and a retry button. It routes
 * JavaScript dialogs, popup windows, location prompts and special URL schemes to native dialogs
 * and external activities. Callers run initWebView to install the chrome and page clients, then
 * loadUrl, which adds query parameters and headers built from stored user data, the app version
 * and the height. Attaching to a window wires the retry button, pause/resume handling, event bus
 * registration and the fullscreen video helper, and detaching undoes the observer and the
 * registration. A network-change event while the failure screen is visible triggers a debounced
 * reload through a state flow.
 */
package kr.co.prinovo.common.base

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Message
import android.util.AndroidRuntimeException
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.binding.BaseWebBinding
import app.dialog2.MessageDialog
import app.event.AppEventBus
import app.event.BaseEvent
import app.util.findActivity
import app.util.gone
import app.util.isNetworkConnected
import app.util.startWebActivity
import app.util.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import logging.AppLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import app.common.AppHelper
import util.isBlank
import util.isCleaninglabScheme
import app.common.onDebouncedClick
import app.webview.FullscreenVideoHelper
import app.webview.getUriWithQueryParams
import app.webview.getWebViewHeader
import java.net.URISyntaxException

class WebContentView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseWebContentView(context, attr, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the failure layout and retry button become children of
     * this view, and the WebView is added beside them in init.
     */
    private val binding = BaseWebBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Receives fullscreen show/hide callbacks from the chrome client. It is replaced on attach and
     * cleared on detach, so those callbacks do nothing while the view is detached.
     */
    private var customViewManager: FullscreenVideoHelper? = null

    /**
     * Stays null when WebView creation fails in init. Every later call goes through a safe call,
     * so the view then shows no page instead of crashing.
     */
    @get:JvmName("scrollAwareWebView")
    var webView: ScrollAwareWebView? = null
        private set

    /**
     * Holds the one JavaScript alert or confirm dialog on screen. A new one dismisses the previous
     * dialog first, and each close path resets this to null.
     */
    private var currentDialog: MessageDialog? = null

    /**
     * Carries a reload request: true means the failure screen was visible when the network
     * changed. Because a StateFlow drops values equal to its current one, it must be reset to
     * false after each reload for the next request to pass.
     */
    private val loadingStateFlow = MutableStateFlow(false)

    // 리트라이 버튼에 커스텀 클릭 이벤트 적용
    private var retryClickListener: (() -> Unit)? = null

    // 웹뷰가 최초 로딩 완료되었는지 여부
    private var pageFinished = false

    /**
     * Remembers the last URL given to loadUrl so a height or version change can reload it with new
     * parameters. While it is blank, no such reload happens.
     */
    private var lastUrl = ""

    /**
     * Sent with each load in the query and headers; zero until setAppVersion is called.
     */
    private var appVersion = 0

    /**
     * Sent as a query parameter on each load; zero until setWebViewHeight is called.
     */
    private var webViewHeight = 0

    /**
     * Kept so onDetachedFromWindow can remove the same observer it added.
     */
    private var lifecycleObserver: LifecycleEventObserver? = null

    /**
     * Must be assigned before loadUrl, which reads the user id, token and revision from it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var commonDataStore: UserPreferenceStore

    init {
        try {
            // Built in code instead of the layout so a failure to create the WebView can be caught
            // here.
            val newWebView = ScrollAwareWebView(context, null, 0)
            // Focusable settings are applied only from API 26, where the int overload of
            // setFocusable exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                newWebView.apply {
                    setFocusable(View.FOCUSABLE)
                    isFocusableInTouchMode = true
                }
            }
            webView = newWebView
            addView(
                newWebView,
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
            )
        } catch (e: AndroidRuntimeException) {
            // An AndroidRuntimeException here means the system could not create a WebView. The
            // dialog offers the store page for the system WebView package instead of crashing the
            // screen.
            showWebViewErrorDialog()
        } catch (e: Exception) {
            AppLog.error(e)
        }
    }

    /**
     * Positive button opens ANDROID_WEBVIEW_APP_URL in the web activity and closes the dialog;
     * negative only closes it.
     */
    private fun showWebViewErrorDialog() {
        MessageDialog(context).show {
            title(res = StringResources.error_loading_webview)
            positiveButton {
                context.startWebActivity(ANDROID_WEBVIEW_APP_URL)
                this@show.dismiss()
            }
            negativeButton { this@show.dismiss() }
        }
    }

    private fun setupRetryButton() {
        // A listener set through setBtnRetryClickListener replaces the default action; without
        // one, the button just reloads the current page.
        binding.btnRetry.onDebouncedClick { btn ->
            when (val listener = retryClickListener) {
                null -> webView?.reload()
                else -> listener()
            }
        }
    }

    /**
     * On ActivityNotFoundException it tries the store page for the intent's package. It returns
     * true in both cases, so the WebView never loads the URL itself.
     */
    private fun startActivityOrFallback(intent: Intent, context: Context): Boolean {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppLog.error(e)
            openMarketForPackage(intent)
        }
        return true
    }

    private fun isIntentUrl(url: String) = url.indexOf("#Intent;") > 0

    private fun isMarketUrl(url: String) = url.startsWith("market:")

    private fun isNaverLoginUrl(url: String) = url.startsWith("nidlogin://")

    private fun isPdfUrl(url: String) = url.endsWith(".pdf")

    private fun isTelUrl(url: String) = url.startsWith("tel:")

    private fun isYoutubeUrl(url: String) = url.startsWith("https://www.youtube.com/")

    /**
     * Hands the URI to whichever app handles ACTION_VIEW, falling back as startActivityOrFallback
     * does.
     */
    private fun openViewIntent(context: Context, uri: Uri): Boolean {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = uri
        }
        return startActivityOrFallback(intent, context)
    }

    /**
     * Opens the market details page for the failed intent's package; if no store app exists, the
     * error is only logged.
     */
    private fun openMarketForPackage(prevIntent: Intent) {
        val intent = Intent(Intent.ACTION_VIEW, "market://details?id=${prevIntent.getPackage()}".toUri())

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppLog.error(e)
        }
    }

    /**
     * Opens the dialer with the number prefilled rather than calling. It returns false on failure,
     * so the WebView then handles the tel URL itself.
     */
    private fun dialPhone(context: Context, uri: Uri) = try {
        context.startActivity(Intent(Intent.ACTION_DIAL, uri))
        true
    } catch (e: ActivityNotFoundException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        false
    }

    /**
     * Installs both clients and the cache mode on the WebView, with no page cache by default.
     * isWrappedView switches this view and the WebView to wrap-content height. With no WebView,
     * only the layout change runs.
     */
    fun initWebView(
        listener: WebViewCallback,
        isWrappedView: Boolean = false,
        cacheMode: Int = WebSettings.LOAD_NO_CACHE
    ) {
        webView?.apply {
            webChromeClient = object : WebChromeClient() {

                // <editor-fold desc="Custom View Related" defaultstate="collapsed">
                override fun onShowCustomView(view: View, callback: CustomViewCallback?) {
                    customViewManager?.onShowCustomView(view, callback)
                }

                override fun onHideCustomView() {
                    customViewManager?.onHideCustomView()
                }
                // </editor-fold>

                // <editor-fold desc="Handling Alerts, Prompts and Confirms" defaultstate="collapsed">
                override fun onJsAlert(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {
                    // Only a non-blank message gets a native dialog. The result is confirmed by
                    // the button and cancelled on back or outside touch, so the page's JavaScript
                    // is always unblocked.
                    if (!message.isNullOrBlank()) {
                        currentDialog?.dismiss()
                        currentDialog = MessageDialog(context).show {
                            description(text = message)
                            positiveButton { val dialog = this
                                result?.confirm()
                                dialog.dismiss()
                                currentDialog = null
                            }
                            setOnCancelListener { di ->
                                result?.cancel()
                                currentDialog = null
                            }
                        }
                    }
                    // True tells the WebView the dialog is handled here; a blank message returns
                    // false and leaves the default handling.
                    return !message.isNullOrBlank()
                }

                // A before-unload prompt is shown as the same confirm dialog; positive lets the
                // page leave and negative or cancel keeps it.
                override fun onJsBeforeUnload(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean = onJsConfirm(view, url, message, result)

                override fun onJsConfirm(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {
                    if (!message.isNullOrBlank()) {
                        currentDialog?.dismiss()
                        currentDialog = MessageDialog(context).show {
                            description(text = message)
                            positiveButton { val dialog = this
                                result?.confirm()
                                dialog.dismiss()
                                currentDialog = null
                            }
                            negativeButton { val dialog = this
                                result?.cancel()
                                dialog.dismiss()
                                currentDialog = null
                            }
                            setOnCancelListener { di ->
                                result?.cancel()
                                currentDialog = null
                            }
                        }
                    }
                    return !message.isNullOrBlank()
                }

                // Returning false leaves JavaScript prompts to the WebView's default handling.
                override fun onJsPrompt(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    defaultValue: String?,
                    result: JsPromptResult?
                ) = false
                // </editor-fold>

                // <editor-fold desc="Closing the WebView" defaultstate="collapsed">
                override fun onCloseWindow(view: WebView?) {
                    // A page's window.close() is passed to the listener, which decides what
                    // closing means.
                    listener.onCloseWebView()
                }
                // </editor-fold>

                // <editor-fold desc="Console Message Logging" defaultstate="collapsed">
                override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                    AppLog.debug("---- console(${consoleMessage.lineNumber()}) : ${consoleMessage.message()}")
                    return super.onConsoleMessage(consoleMessage)
                }
                // </editor-fold>

                // <editor-fold desc="Creating a New WebView" defaultstate="collapsed">
                override fun onCreateWindow(
                    view: WebView,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    message: Message?
                ): Boolean {
                    // A popup window gets a child WebView that is added inside the current one and
                    // handed back through the transport message, so the page's window.open call
                    // receives it.
                    val newWebView = WebView(view.context)
                    view.addView(newWebView)
                    val transport = message?.obj as? WebView.WebViewTransport
                    transport?.webView = newWebView
                    message?.sendToTarget()

                    // The popup never shows content itself: each URL it tries to load is sent to
                    // an external ACTION_VIEW activity and the load is cancelled.
                    newWebView.webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView, request: WebResourceRequest?
                        ): Boolean = request?.url?.let { url ->
                            openViewIntent(view.context, url.toString().toUri())
                        } ?: false
                    }
                    return true
                }
                // </editor-fold>

                // <editor-fold desc="Handling Geolocation Permissions" defaultstate="collapsed">
                override fun onGeolocationPermissionsShowPrompt(
                    origin: String?,
                    callback: GeolocationPermissions.Callback?
                ) {
                    super.onGeolocationPermissionsShowPrompt(origin, callback)
                    // Location is granted to the origin only when both coarse and fine permissions
                    // are already held. Retain is false, so the prompt comes again on the next
                    // request.
                    val isAllow = ContextCompat.checkSelfPermission(
                        context, Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        context, Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                    callback?.invoke(origin, isAllow, false)
                }
                // </editor-fold>

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    title?.let { listener.onReceivedTitle(it) }
                }
            }

            webViewClient = object : WebViewClient() {
                // Set by a load error while offline and cleared at each page start, so
                // onPageFinished hides the failure layout only after a load without such an error.
                private var hasLoadError = false

                override fun onPageFinished(view: WebView, url: String) {
                    listener.onPageFinished(url)
                    // Stays true once set; hasCloseButtonOnErrorPopup reports false from the first
                    // finished page onward.
                    pageFinished = true
                    if (hasLoadError.not()) binding.failedLayout.gone()
                }

                override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
                    hasLoadError = false
                    listener.onPageStarted(url)
                }

                override fun onReceivedError(
                    view: WebView, request: WebResourceRequest?, error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // The offline check runs before the main-frame filter, so any failing request
                    // while offline, even a subresource, shows the failure layout.
                    if (context.isNetworkConnected().not()) {
                        hasLoadError = true
                        binding.failedLayout.visible()
                    }

                    // Subresource errors stop here; only main-frame errors, or ones with no
                    // request, reach the listener.
                    if (request != null && !request.isForMainFrame) return

                    // Only errors with code -6 are recorded to Crashlytics, with the URL and
                    // description in the message.
                    if (error != null && error.errorCode == -6) {
                        val errorMessage =
                            "url : ${request?.url}, errorCode : ${error.errorCode}, description : ${error.description}"
                        FirebaseCrashlytics.getInstance().recordException(Exception(errorMessage))
                    }
                    // A null error passes a null code to the listener.
                    listener.onReceivedError(error?.errorCode)
                }

                override fun onReceivedSslError(
                    view: WebView, handler: SslErrorHandler?, error: SslError?
                ) {
                    when {
                        Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 -> super.onReceivedSslError(
                            view, handler, error
                        )

                        context.findActivity()?.isFinishing == false -> MessageDialog(context).show {
                            title(
                                text = context.getString(StringResources.txt_ssl_certificate_error_title)
                            )
                            positiveButton(text = context.getString(StringResources.txt_continue)) {
                                handler?.proceed()
                                dismiss()
                            }
                            negativeButton(text = context.getString(StringResources.common_cancel)) {
                                handler?.cancel()
                                dismiss()
                            }
                            setOnCancelListener { di ->
                                handler?.cancel()
                            }
                        }

                        else -> handler?.cancel()
                    }
                }

                override fun onRenderProcessGone(
                    view: WebView, detail: RenderProcessGoneDetail?
                ): Boolean {
                    AppLog.debug("--- onRenderProcessGone Did it crash: " + detail?.didCrash())
                    return super.onRenderProcessGone(view, detail)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView, request: WebResourceRequest
                ): Boolean {
                    val url = request.url.toString()
                    AppLog.debug("--- url : $url")

                    // Returns true when the URL was handed elsewhere. The checks run top to bottom
                    // and the first match wins; any URL that matches none is loaded by the
                    // WebView.
                    return when {
                        // Uses this view's context for the dialer, while the other branches use
                        // the WebView's context.
                        isTelUrl(url) -> dialPhone(this@WebContentView.context, url.toUri())

                        isYoutubeUrl(url) || isMarketUrl(url) || isCleaninglabScheme(url) ->
                            openViewIntent(view.context, request.url)

                        // A parse failure yields null and so false, leaving the WebView to load
                        // the raw intent URL.
                        isIntentUrl(url) -> parse(url)?.let { intent ->
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            // Clearing the component and selector and adding the browsable
                            // category means the parsed intent resolves by action and data only,
                            // among activities that accept browsable intents.
                            intent.component = null
                            intent.selector = null
                            startActivityOrFallback(intent, view.context)
                        } ?: false

                        // The parsed intent is not started directly; a dialog decides, and the URL
                        // counts as handled either way.
                        isNaverLoginUrl(url) -> parse(url)?.let { intent ->
                            handleNaverAppLink(intent, view.context)
                        } ?: false

                        // A URL ending in ".pdf" opens in an external viewer; one with a query
                        // after ".pdf" does not match.
                        isPdfUrl(url) -> Intent(Intent.ACTION_VIEW).apply {
                            data = url.toUri()
                        }.let { intent ->
                            startActivityOrFallback(intent, view.context)
                        }

                        else -> super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }

            // Applied last, on the same WebView the clients were installed on.
            settings?.cacheMode = cacheMode
        }

        if (isWrappedView) setLayoutWrapContent()
    }

    /**
     * Checks the package first and shows either an unavailable notice or a confirm dialog that
     * starts the intent. It always returns true, so the WebView does not load the login URL.
     */
    private fun handleNaverAppLink(intent: Intent, context: Context): Boolean {
        if (AppHelper.checkIfAppInstalled(context, "com.nhn.android.search").not()) {
            MessageDialog(context).show {
                description(StringResources.txt_naver_not_available)
                positiveButton()
            }
        } else {
            MessageDialog(context).show {
                description(StringResources.txt_open_naver_app)
                positiveButton(StringResources.txt_common_open) {
                    context.startActivity(intent)
                    this@show.dismiss()
                }
                negativeButton()
            }
        }
        return true
    }

    /**
     * Public so callers can parse intent-scheme URLs the same way; a malformed URI is logged and
     * gives null.
     */
    fun parse(url: String): Intent? = try {
        Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
    } catch (e: URISyntaxException) {
        AppLog.error(e)
        null
    }

    /**
     * lastUrl is saved before the load so later height or version changes can reload it. The
     * WebView receives the URL with added query values and a header map built from the same
     * values.
     */
    fun loadUrl(url: String) {
        lastUrl = url
        val userId = commonDataStore.userId
        val authToken = commonDataStore.authToken
        val revision = commonDataStore.revision
        webView?.loadUrl(
            getUriWithQueryParams(context, url, appVersion, webViewHeight, authToken, revision, userId).toString(),
            getWebViewHeader(url, appVersion, authToken, revision)
        )
    }

    /**
     * Runs from onAttachedToWindow, since the lifecycle owner is only found from the view tree
     * once the view is attached.
     */
    private fun setupLifecycleObservers() {
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            findViewTreeLifecycleOwner()?.lifecycle?.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {
                // The one-second debounce collapses several network changes into one reload. The
                // collector runs only while the owner is at least STARTED, so a request made in
                // the background is acted on once the screen returns.
                loadingStateFlow.debounce(1000).collectLatest { isFailed ->
                    if (isFailed) {
                        webView?.reload()
                        // Resets the flow so a later true is a new value and can trigger another
                        // reload.
                        loadingStateFlow.emit(false)
                    }
                }
            }
        }

        // Resume and pause of the owner drive the WebView's own resume and pause, including its
        // JavaScript timers.
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        AppLog.debug("--- WebView onResume")
                        resumeWebView()
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        AppLog.debug("--- WebView onPause")
                        pauseWebView()
                    }

                    else -> Unit
                }
            }.also { lifecycleObserver = it }
        )
    }

    /**
     * Uses getWebView, so it does nothing while the WebView is null.
     */
    private fun resumeWebView() = getWebView()?.apply {
        onResume()
        resumeTimers()
    }

    /**
     * pauseTimers pauses timers for all WebViews in the process, not just this one.
     */
    private fun pauseWebView() = getWebView()?.apply {
        onPause()
        pauseTimers()
    }

    /**
     * Reloads only when the height really changed and a URL was loaded before; for example, 0 to
     * 800 after loadUrl reloads lastUrl with the new height, while a second call with 800 does
     * nothing.
     */
    fun setWebViewHeight(height: Int) {
        val lastHeight = webViewHeight
        webViewHeight = height

        if (webViewHeight != lastHeight && isBlank(lastUrl).not()) loadUrl(lastUrl)
    }

    fun setAppVersion(appVersion: Int) {
        val lastVersion = this.appVersion
        this.appVersion = appVersion

        // Same rule as the height: a changed version reloads lastUrl, and an equal one or a blank
        // lastUrl does nothing.
        if (this.appVersion != lastVersion && isBlank(lastUrl).not()) loadUrl(lastUrl)
    }

    fun setFontFixedSize() {
        // A text zoom of 100 keeps the page's font size from following the system font scale.
        webView?.settings?.textZoom = 100
    }

    /**
     * The flag is inverted: passing true turns off the wide viewport and overview mode, and false
     * turns both on.
     */
    fun setZoomEnable(zoom: Boolean) = webView?.apply {
        settings.useWideViewPort = zoom.not()
        settings.loadWithOverviewMode = zoom.not()
    }

    /**
     * Expects layoutParams to be set already, which is the case once this view has a parent. The
     * params are assigned back so the new size triggers a layout.
     */
    fun setLayoutWrapContent() {
        layoutParams.also { param ->
            param.width = LayoutParams.MATCH_PARENT
            param.height = LayoutParams.WRAP_CONTENT
            layoutParams = param
        }

        // 웹뷰 높이값 설정
        webView?.let { targetView ->
            targetView.layoutParams.also { webViewParam ->
                webViewParam.width = LayoutParams.MATCH_PARENT
                webViewParam.height = LayoutParams.WRAP_CONTENT
                targetView.layoutParams = webViewParam
            }
        }
    }

    /**
     * Stored on the scroll-aware WebView; it is not set if the WebView could not be created.
     */
    fun setOnScrollListener(scrollChangedListener: OnScrollChangedListener) {
        webView?.scrollChangedListener = scrollChangedListener
    }

    fun getWebView(): WebView? = webView

    /**
     * A manager set before attaching is replaced in onAttachedToWindow by one built from the
     * hosting activity.
     */
    fun setWebViewCustomViewManager(webViewCustomViewManager: FullscreenVideoHelper?) {
        customViewManager = webViewCustomViewManager
    }

    /**
     * True until the first page finishes loading; afterwards it is false.
     */
    fun hasCloseButtonOnErrorPopup() = pageFinished.not()

    fun setEnableHorizontalScroll(enable: Boolean) {
        webView?.setEnableHorizontalScroll(enable)
    }

    // 리트라이 버튼에 커스텀 클릭 이벤트 적용
    fun setBtnRetryClickListener(clickListener: (() -> Unit)) {
        retryClickListener = clickListener
    }

    /**
     * The retry button, lifecycle observers and event bus registration are set up on each attach
     * and not in init, because they need the view tree and are undone on detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupRetryButton()
        setupLifecycleObservers()
        AppEventBus.register(this)
        // With no AppCompatActivity behind the context, the manager becomes null and fullscreen
        // video callbacks are ignored.
        val appCompatActivity = context.findActivity() as? AppCompatActivity
        customViewManager = appCompatActivity?.let { FullscreenVideoHelper(it) }
    }

    /**
     * Unregisters and removes the observer before calling super, while the lifecycle owner can
     * still be found from the view tree.
     */
    override fun onDetachedFromWindow() {
        AppEventBus.unregister(this)
        lifecycleObserver?.let { findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(it) }
        lifecycleObserver = null
        super.onDetachedFromWindow()
        customViewManager = null
    }

    /**
     * Delivered on the main thread, so reading the failure layout's visibility is done on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventObject: Any) {
        when (eventObject) {
            // 실패 화면이 보이는 중이면 재로딩 요청
            BaseEvent.NETWORK_CHANGED -> {
                // Only a visible failure screen leads to a reload; network changes during a normal
                // page are ignored.
                if (binding.failedLayout.visibility == View.VISIBLE) {
                    // Emits from a background coroutine, and the debounced collector in
                    // setupLifecycleObservers does the reload.
                    CoroutineScope(Dispatchers.Default).launch {
                        loadingStateFlow.emit(true)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Opened from the WebView creation error dialog so the user can install or update the
         * system WebView.
         */
        const val ANDROID_WEBVIEW_APP_URL =
            "https://play.google.com/store/apps/details?id=com.google.android.webview"

        // 로딩 성공
        const val LOADING_SUCCESS_OF_WEB_VIEW = 0
    }
}
