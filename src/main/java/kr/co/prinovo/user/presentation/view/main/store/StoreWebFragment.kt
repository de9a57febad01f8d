/*
 * Fragment that shows the store web page inside a tab. setUi configures the embedded WebView and
 * registers a JavaScript bridge. URLs arrive from the view model's storeWebUrl flow and are loaded
 * through loadUrlWithUiParams, while setWebViewQueryParams only forwards a query string to the
 * view model. A loading dialog is shown when a page starts, but only while the fragment is
 * resumed, and hidden when the page finishes or fails. onDestroyView tears down the inner WebView
 * and drops the bridge.
 */
package kr.co.prinovo.user.presentation.view.main.store

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentStoreWebBinding
import kr.co.prinovo.common.base.TabSelectionListener
import kr.co.prinovo.common.base.WebViewCallback
import kr.co.prinovo.user.presentation.base.WebBridge
import app.ui.LoadingDialogManager
import logging.AppLog
import app.res2.LayoutIds
import storeweb.StoreWebViewModel
import app.util.collectLatestWithViewLifeCycle
import app.webview.WebViewBridge
import app.webview.loadUrlWithUiParams

@AndroidEntryPoint
class StoreWebFragment
    : Hilt_StoreWebFragment<FragmentStoreWebBinding>(), TabSelectionListener {

    override val layoutId = LayoutIds.fragment_store_web

    private val viewModel: StoreWebViewModel by viewModels()

    // Created in initWebView for each view. It is null when the binding has no inner WebView,
    // and then no JS interface is registered.
    private var webBridge: WebViewBridge? = null
    // Set when the dialog is shown and cleared on finish or error, so several page starts before
    // one finish show it only once.
    private var loadingVisible = false

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()

        // Collection is bound to the view lifecycle from CREATED, and a newer URL cancels handling
        // of the previous one.
        collectLatestWithViewLifeCycle(
            viewModel.storeWebUrl,
            Lifecycle.State.CREATED,
            ::loadUrl
        )
    }

    override fun setUi() {
        initWebView()
    }

    override fun onTabSelected() {}

    override fun onTabUnselected() {}

    // Reselecting the tab scrolls the page back to the top. Nothing happens when there is no inner
    // WebView.
    override fun onTabReselected() {
        binding.webView.webView?.scrollTo(0, 0)
    }

    fun setWebViewQueryParams(query: String) {
        viewModel.setWebViewQueryParams(query)
    }

    private fun loadUrl(url: String?) {
        // Null or blank URLs are ignored, and this check is what lets the !! below go through.
        if (url.isNullOrBlank().not()) {
            loadUrlWithUiParams(
                url!!,
                binding.webView,
                binding.root,
                requireActivity(),
                binding.viewStatusBar
            )
        }
    }

    private fun initWebView() {
        val webView = binding.webView
        webView.setAppVersion(1235)
        webBridge = createWebBridge()
        webBridge?.let {
            // The bridge is exposed to page scripts under JS_BRIDGE_NAME.
            webView.webView?.addJavascriptInterface(it, JS_BRIDGE_NAME)
        }
        webView.initWebView(object : WebViewCallback {
            override fun onCloseWebView() { /* no-op */ }
            override fun onPageStarted(url: String) {
                // The isResumed check keeps the dialog from appearing while the fragment is not in
                // the foreground.
                if (!loadingVisible && isResumed) {
                    loadingVisible = true
                    LoadingDialogManager.show(requireContext())
                }
            }
            override fun onReceivedError(errorCode: Int?) {
                LoadingDialogManager.hide(requireContext())
                loadingVisible = false
            }
            override fun onReceivedTitle(title: String) { /* no-op */ }
            override fun onPageFinished(url: String) {
                LoadingDialogManager.hide(requireContext())
                loadingVisible = false
            }
        })
        // Fixes page text scaling at 100 percent.
        webView.webView?.settings?.textZoom = 100
    }

    private fun createWebBridge(): WebBridge? {
        return binding.webView.webView?.let {
            WebBridge(it, requireActivity())
        }
    }

    // The inner WebView is stopped, its cache (including disk files) cleared and then destroyed.
    // Any exception is logged so that super.onDestroyView still runs.
    override fun onDestroyView() {
        try {
            binding.webView.webView?.apply {
                stopLoading()
                clearCache(true)
                destroy()
            }
        } catch (e: Exception) {
            AppLog.error(e)
        }
        webBridge = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Returns a fresh instance with no arguments.
         */
        fun newIntent(): StoreWebFragment {
            return StoreWebFragment()
        }
        private const val JS_BRIDGE_NAME = "prinovo"
    }
}
