/*
 * Hosts a platform web view for a home web-view block inside Compose. A remembered loading flag is
 * shared between the listener, which clears it when a page finishes, and bindWebView, which holds
 * the block's default height while loading and switches to wrap-content afterwards. The view is
 * built once in the factory, rebound on each update and has its WebView destroyed on release.
 */
package presentation.home.blocks

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.updateLayoutParams
import app.compose.toColor
import app.theme2.AppTheme
import app.util.findActivity
import kr.co.prinovo.common.base.WebContentView
import kr.co.prinovo.user.network.model.home.UserHomeBlock
import kr.co.prinovo.user.presentation.base.WebBridge

@Composable
fun UserHomeWebViewContent(
    block: UserHomeBlock.WebViewBlock,
    modifier: Modifier = Modifier,
) {
    val loading = remember { mutableStateOf(true) }
    // The listener holds the same state object as the flag, and both are remembered so they
    // survive recomposition.
    val webViewListener = remember { WebViewListener(loading) }
    val density = LocalDensity.current
    // The update lambda reads loading.value, so Compose reruns it when the listener clears the
    // flag, which changes the height.
    AndroidView(
        factory = { createWebContentView(webViewListener, it) },
        modifier = modifier.background(
            color = block.backgroundColorCode?.toColor() ?: AppTheme.color.BGPrimary,
        ),
        update = { bindWebView(block, density, loading, it) },
        onRelease = { destroyWebView(it) },
    )
}

private fun destroyWebView(view: WebContentView) {
    view.webView?.destroy()
}

private fun bindWebView(block: UserHomeBlock.WebViewBlock, density: Density, loading: MutableState<Boolean>, webView: WebContentView) {
    // The tag keeps the last loaded URL, so updates with an unchanged URL do not reload the page.
    if (webView.tag != block.webView.url) {
        webView.tag = block.webView.url
        webView.loadUrl(block.webView.url)
    }
    webView.updateLayoutParams {
        // Keep the default height while the page is loading, then wrap the content.
        height = if (loading.value) {
            // Example: a default height of 200 at density 2.5 gives 500 px.
            with(density) { block.webView.defaultHeight.dp.roundToPx() }
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}

/**
 * Internal so the listener can clear the flag.
 */
internal fun setLoading(loading: MutableState<Boolean>, isLoading: Boolean) {
    loading.value = isLoading
}

private fun createWebContentView(webViewListener: WebViewListener, context: Context): WebContentView {
    val view = WebContentView(context)
    // The bridge and listener are attached only when the inner WebView exists; the bridge also
    // needs an activity and is exposed to page scripts as "prinovo".
    view.webView?.let {
        context.findActivity()?.let { ac ->
            it.addJavascriptInterface(WebBridge(it, ac), "prinovo")
        }
        view.initWebView(webViewListener)
        view.isVerticalScrollBarEnabled = false
    }
    view.setAppVersion(1235)
    view.setZoomEnable(false)
    view.setFontFixedSize()
    return view
}
