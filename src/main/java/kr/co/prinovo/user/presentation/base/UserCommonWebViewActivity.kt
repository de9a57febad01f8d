/*
 * Hosts one web page in a WebView screen set up from an Intent that carries the URL, a navigation
 * type, an optional title and mode, and bottom-button settings. onCreate reads the URL and title
 * through the view model and loads the page behind a loading dialog. It also registers a
 * JavaScript bridge that page scripts use to send push events, download card receipts or upload
 * images. Results come back through launchers registered at construction: a successful payment
 * result reloads the URL, a chosen card is passed into the page by script, and a storage grant
 * resumes a pending receipt download. Download receivers pile up across downloads and are all
 * unregistered in onDestroy before the WebView is torn down.
 */
package kr.co.prinovo.user.presentation.base

import analytics.AnalyticsManager
import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import app.common.ifNotNull
import app.common.observeLoadingAndDialog
import app.common.onDebouncedClick
import app.common.sendKakaoTalkMsg
import app.databinding.WebViewBinding
import app.dialog2.MessageDialog
import app.imageupload.ImageUploadBridge
import java.sql.Timestamp
import kr.co.prinovo.common.api.commonmodel.LinkMessage
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.common.base.WebViewCallback
import kr.co.prinovo.common.base.WebViewConstants.getNavigationType
import kr.co.prinovo.user.global.process
import logging.AppLog
import app.schedule2.downloadCardReceiptWithDownloadManager
import app.schedule2.makeBroadcastReceiverOfCardReceipt
import app.res2.LayoutIds
import app.res2.StringResources
import app.ui.LoadingDialogManager
import app.util.ThemeColor
import presentation.WebViewModel
import app.webview.FullscreenVideoHelper
import app.webview.ProgressView
import app.webview.loadUrlWithUiParams

class UserCommonWebViewActivity : UserCommonWebViewActivityBase(), WebViewCallback, ProgressView {

    /**
     * Both accessors have custom getters, so each access asks the base class again instead of
     * caching a binding object here.
     */
    private val binding get() = binding<WebViewBinding>()
    private val baseBinding get() = getBinding()

    override val layoutResId = LayoutIds.activity_webview

    companion object {
        const val EXTRA_BOTTOM_BUTTON = "EXTRA_BOTTOM_BUTTON"
        const val EXTRA_BOTTOM_BUTTON_TEXT = "EXTRA_BOTTOM_BUTTON_TEXT"

        /**
         * The title and mode extras are written only when non-null, so a reader sees them as
         * absent rather than null. The mode is stored by its enum name as a String.
         */
        fun newIntent(
            context: Context,
            url: String,
            title: String?,
            needSystemBar: Boolean = false,
            webViewMode: WebViewMode? = null
        ): Intent {
            return Intent(context, UserCommonWebViewActivity::class.java).apply {
                putExtra("intent_url", url)
                putExtra(
                    "EXTRA_NAVI_TYPE",
                    getNavigationType(url, needSystemBar)
                )
                title?.let { putExtra("EXTRA_TOOLBAR_TITLE", it) }
                webViewMode?.let { putExtra("EXTRA_WEB_VIEW_TYPE", it.name) }
            }
        }

        /**
         * Unlike the other overload, needSystemBar defaults to true and may be null; it goes
         * straight to getNavigationType. Both bottom-button extras are always written, and a null
         * text makes setupBottomButton keep the layout's own label.
         */
        fun newIntent(
            context: Context,
            url: String,
            needSystemBar: Boolean? = true,
            showBottomButton: Boolean = false,
            buttonText: String? = null
        ): Intent {
            return Intent(context, UserCommonWebViewActivity::class.java).apply {
                putExtra("intent_url", url)
                putExtra(
                    "EXTRA_NAVI_TYPE",
                    getNavigationType(url, needSystemBar)
                )
                putExtra(EXTRA_BOTTOM_BUTTON, showBottomButton)
                putExtra(EXTRA_BOTTOM_BUTTON_TEXT, buttonText)
            }
        }

        const val GOOGLE_PLAY_STORE_PREFIX = "market://details?id="
    }

    private val viewModel: WebViewModel by viewModels()
    /**
     * Built lazily on first use, which is the setWebViewCustomViewManager call in onCreate, so it
     * exists before any back press reaches handleBackPress.
     */
    private val webViewCustomViewManager: FullscreenVideoHelper by lazy { createWebViewCustomViewManager() }
    /**
     * The launchers are property initializers because registerForActivityResult must be called
     * before the activity reaches STARTED; registering them later would throw.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onPermissionResult(isGranted)
        }
    /**
     * This launcher goes to the bridge as its paymentLauncher, and only a RESULT_OK outcome
     * reloads the page.
     */
    private val urlResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleLoginResult(result)
        }
    private val cardSelectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleCardSelectResult(result)
        }
    /**
     * This must be assigned before onCreate reaches the init call below and before any uploadImage
     * call from the page; otherwise an UninitializedPropertyAccessException is thrown.
     */
    lateinit var webViewImageUploadManager: ImageUploadBridge

    /**
     * Pairs the page callbacks so that several onPageStarted calls in a row, as with redirects,
     * show the loading dialog once, and onPageFinished hides only a dialog those callbacks showed.
     */
    private var isPageLoading = false

    /**
     * Each link message the view model emits is handed on for sharing.
     */
    override fun onPostCreateHook() {
        observeLoadingAndDialog(this, viewModel)
        viewModel.linkMessage.observe(this) { message ->
            sendKakaoTalkMessage(message!!)
        }
    }

    override fun initViews() {
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
            ::applyWindowInsets
        )
    }

    /**
     * Called through ProgressView, for example by the bridge that receives this activity as its
     * loadingBar. Nothing is shown or hidden once the activity is finishing.
     */
    override fun isLoading(isLoading: Boolean) {
        if (isLoading) {
            if (isFinishing.not()) {
                LoadingDialogManager.show(this, color = progressbarColor)
            }
        } else {
            if (isFinishing.not()) {
                LoadingDialogManager.hide(this)
            }
        }
    }

    /**
     * Only the receiver for the newest download is held here; ones it replaced move to the list
     * below so they can still be unregistered.
     */
    private var downloadReceiver: BroadcastReceiver? = null
    private val earlierDownloadReceivers = mutableListOf<BroadcastReceiver>()

    override fun onCloseWebView() {
        finish()
    }

    /**
     * loadUrl runs first and touches webViewInterface, which creates the bridge lazily from the
     * current WebView. The same instance is then registered with the page, before initWebView is
     * called on the container.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.url?.let {
            loadUrl(it)
        }
        viewModel.toolbarTitle?.let {
            title = it
        }
        webViewType = WebViewMode.get(viewModel.webViewType)
        setupBottomButton()
        // Runs only when both the WebView and the bridge are non-null; otherwise the page gets no
        // bridge.
        ifNotNull(binding.containerWebView.webView, webViewInterface) { webView, webViewInterface ->
            setupWebViewInterface(
                webView = webView,
                webViewInterface = webViewInterface
            )
        }
        binding.containerWebView.initWebView(this)
        binding.containerWebView.setScrollbarFadingEnabled(false)

        binding.containerWebView.setWebViewCustomViewManager(webViewCustomViewManager)
        binding.containerWebView.webView?.also {
            webViewImageUploadManager.init(it)
        }
    }

    /**
     * The receivers are unregistered first so no download broadcast reaches this activity after
     * teardown starts.
     */
    override fun onDestroy() {
        downloadReceiver?.let {
            unregisterReceiver(it)
        }
        earlierDownloadReceivers.forEach { unregisterReceiver(it) }

        // The container is detached from the root layout before the WebView is destroyed. Any
        // exception is logged so that super.onDestroy still runs.
        try {
            binding.containerWebView.run {
                webView?.stopLoading()
                webView?.clearCache(true)
                binding.rootLayout.removeView(this)
                webView?.destroy()
            }
        } catch (e: Exception) {
            AppLog.error(e)
        }

        super.onDestroy()
    }

    override fun onPageFinished(url: String) {
        if (!isFinishing && isPageLoading) {
            LoadingDialogManager.hide(this)
            isPageLoading = false
        }
    }

    override fun onPageStarted(url: String) {
        if (!isFinishing) {
            if (!isPageLoading) {
                isPageLoading = true
                LoadingDialogManager.show(this, color = progressbarColor)
            }
        }
    }

    /**
     * WebViewClient error constants are negative (ERROR_HOST_LOOKUP is -2, for example), so only
     * those bring up the retry dialog. A null or non-negative code only hides the loading dialog.
     */
    override fun onReceivedError(errorCode: Int?) {
        if (isFinishing) return

        LoadingDialogManager.hide(this)
        errorCode?.let { code ->
            if (code < 0) {
                MessageDialog(this).show {
                    showNetworkErrorDialog(this)
                }
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    override fun onReceivedTitle(title: String) {
    }

    /**
     * Page scripts reach the bridge through the name "prinovo". A textZoom of 100 keeps page
     * text at its designed size whatever the system font scale is.
     */
    private fun setupWebViewInterface(webView: WebView, webViewInterface: WebBridge) {
        webView.addJavascriptInterface(webViewInterface, "prinovo")
        webView.settings.textZoom = 100
    }

    /**
     * Retry reloads the current page. The close button is added only when the container asks for
     * it, so without it Retry is the only way out of the dialog.
     */
    private fun showNetworkErrorDialog(show: MessageDialog) {
        show.title(StringResources.common_network_error_title)
        show.description(StringResources.common_network_error_desc)
        show.positiveButton(StringResources.common_retry, onClick = { retryLoad(show) })

        val needCloseButton = binding.containerWebView.hasCloseButtonOnErrorPopup()
        if (needCloseButton) {
            show.negativeButton(StringResources.common_close, onClick = ::closeOnError)
        }
    }

    private fun retryLoad(dialog: MessageDialog) {
        binding.containerWebView.webView?.reload()
        dialog.dismiss()
    }

    private fun closeOnError(dialog: MessageDialog) {
        finish()
    }

    /**
     * -1 marks a missing result. Null data or an absent extra both give -1, and then nothing is
     * sent. A chosen card id of 42 runs onPaymentSelected(42) in the page.
     */
    private fun handleCardSelectResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val selectedId = result.data?.getIntExtra("EXTRA_CARD_ID", -1) ?: -1

            if (selectedId != -1) {
                binding.containerWebView.webView?.evaluateJavascript(
                    "javascript:onPaymentSelected($selectedId)"
                ) { javascriptResult ->
                    onScriptResult(javascriptResult)
                }
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onScriptResult(result: String?) {

    }

    /**
     * This is null when the container has no WebView. In that case loadUrl skips setting the uri
     * and onCreate skips registering the bridge.
     */
    private val webViewInterface by lazy { createWebViewInterface() }

    private var webViewType: WebViewMode? = null
    /**
     * Blue is used for every loading dialog until setProgressbarColor replaces it.
     */
    private var progressbarColor: ThemeColor = ThemeColor.BLUE

    /**
     * An empty URL is ignored outright: no dialog, no analytics event, no load. Otherwise the
     * dialog is shown, the bridge gets the URI, a webview_open event records the URL, and the load
     * is delegated.
     */
    private fun loadUrl(url: String) {
        if (url.isNotEmpty().not()) return

        LoadingDialogManager.show(this, color = progressbarColor)
        webViewInterface?.uri = url.toUri()

        AnalyticsManager.addEvent("webview_open", mapOf("url" to url))

        loadUrlWithUiParams(
            url = url,
            webView = binding.containerWebView,
            rootView = baseBinding.rootLayout,
            activity = this,
            appVersion = 1235
        )
    }

    override fun setProgressbarColor(progressbarColor: ThemeColor) {
        this.progressbarColor = progressbarColor
    }

    /**
     * Each download gets its own receiver bound to its id. The previous one is kept registered
     * rather than dropped, so an earlier download still in progress still gets its completion
     * broadcast. Every receiver is removed in onDestroy.
     */
    private fun registerDownloadReceiver(downloadId: Long) {
        val intentFilter = IntentFilter().apply {
            addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED)
        }
        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        downloadReceiver?.let { earlierDownloadReceivers.add(it) }
        downloadReceiver = makeBroadcastReceiverOfCardReceipt(
            downloadId,
            downloadManager,
            binding.rootLayout
        )

        ContextCompat.registerReceiver(
            this,
            downloadReceiver,
            intentFilter,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    /**
     * Only RESULT_OK reloads the view model's original URL; any other result leaves the page as it
     * is.
     */
    private fun handleLoginResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            viewModel.url?.let { loadUrl(it) }
        }
    }

    override fun setBackPressedCallback() {
        onBackPressedDispatcher.addCallback(this) {
            handleBackPress()
        }
    }

    /**
     * The order is: fullscreen video consumes the press first, then WebView history goes back a
     * step, and only then does the activity close.
     */
    private fun handleBackPress() {
        if (webViewCustomViewManager.onBackPressed()) return

        if (binding.containerWebView.webView?.canGoBack() == true) {
            binding.containerWebView.webView?.goBack()
        } else {
            finish()
        }
    }

    /**
     * Asking for both types at once gives their union per side. A 48 px navigation bar with an 800
     * px keyboard open pads the bottom by 800. The insets are returned unconsumed so child views
     * still receive them.
     */
    private fun applyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val systemInsets = insets.getInsets(
            WindowInsetsCompat.Type.navigationBars() or
                    WindowInsetsCompat.Type.ime()
        )
        binding.rootLayout.updatePadding(bottom = systemInsets.bottom)

        return insets
    }

    /**
     * Without the extra the button stays hidden. Its text is replaced only for a non-empty string.
     */
    private fun setupBottomButton() {
        val isVisible = intent.getBooleanExtra(EXTRA_BOTTOM_BUTTON, false)
        binding.btnBottom.isVisible = isVisible

        val buttonText = intent.getStringExtra(EXTRA_BOTTOM_BUTTON_TEXT)
        if (buttonText.isNullOrEmpty().not()) {
            binding.btnBottom.text = buttonText
        }

        binding.btnBottom.onDebouncedClick {
            onBottomButtonClick()
        }
    }

    /**
     * The launching Intent, with all its extras, goes back as the result data.
     */
    private fun onBottomButtonClick() {
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun createWebViewCustomViewManager(): FullscreenVideoHelper {
        return FullscreenVideoHelper(this)
    }

    private fun createWebViewInterface(): WebBridge? {
        return binding.containerWebView.webView
            ?.let { webView ->
                WebBridge(
                    webView = webView,
                    activity = this,
                    friendHandler = viewModel,
                    webHandler = createBridgeCallback(),
                    paymentLauncher = urlResultLauncher,
                    loadingBar = this,
                    selectionLauncher = cardSelectLauncher

                )
            }
    }

    /**
     * Holds the receipt URL while the permission dialog is open, so that onPermissionResult knows
     * what to download.
     */
    private var pendingDownloadUrl: String = ""

    /**
     * runOnUiThread makes the permission request launch on the main thread, whichever thread calls
     * this method.
     */
    private fun requestStoragePermissionFor(url: String) {
        pendingDownloadUrl = url
        runOnUiThread { requestStoragePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) }
    }

    private fun createBridgeCallback(): WebBridgeHandler {
        return object : WebBridgeHandler {
            /**
             * The push type string is wrapped as a one-entry map and handled, and then this screen
             * closes.
             */
            override fun dealWithPushEvent(pushString: String) {
                PushData(mapOf("type" to pushString)).process(this@UserCommonWebViewActivity)
                finish()
            }

            override fun downloadCardReceipt(url: String) {
                // Below Android 10 the download needs the storage permission first
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    requestStoragePermissionFor(url)
                } else {
                    startCardReceiptDownload(url)
                }
            }

            override fun uploadImage(argument: String) {
                webViewImageUploadManager.requestImageUpload(
                    this@UserCommonWebViewActivity, argument
                )
            }

        }
    }

    /**
     * The file is named from the current time in milliseconds; at 1700000000000 it is
     * "1700000000000". A receiver is registered only when the download call returns a non-null id.
     */
    private fun startCardReceiptDownload(downloadUrl: String) {
        downloadCardReceiptWithDownloadManager(
            context = this,
            view = binding.rootLayout,
            filename = Timestamp(System.currentTimeMillis()).time.toString(),
            downloadUrlOfImage = downloadUrl
        )?.let { downloadId ->
            registerDownloadReceiver(downloadId.toLong())
        }
    }

    private fun sendKakaoTalkMessage(message: LinkMessage) {
        sendKakaoTalkMsg(this, message)
    }

    private fun requestStoragePermission(permission: String) {
        permissionLauncher.launch(permission)
    }

    /**
     * A denial only shows an explanatory dialog. The pending URL stays stored, and nothing retries
     * the request.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            startCardReceiptDownload(pendingDownloadUrl)
        } else {
            MessageDialog(this).show(::showPermissionDialog)
        }
    }

    private fun showPermissionDialog(show: MessageDialog) {
        show.description(text = getString(StringResources.dialog_card_receipt_permssion))
        show.positiveButton(StringResources.common_ok, onClick = { dismissDialog(show) })
    }

    private fun dismissDialog(dialog: MessageDialog) {
        dialog.dismiss()
    }
}
