/*
 * Reacts only to page completion, clearing the shared loading flag so the hosting view switches
 * from its default height to wrap-content; every other callback does nothing.
 */
package presentation.home.blocks

import androidx.compose.runtime.MutableState
import kr.co.prinovo.common.base.WebViewCallback

class WebViewListener(private val loading: MutableState<Boolean>) : WebViewCallback {
    override fun onPageStarted(url: String) = Unit

    override fun onPageFinished(url: String) {
        setLoading(loading, false)
    }

    override fun onReceivedTitle(title: String) = Unit

    override fun onReceivedError(errorCode: Int?) = Unit

    override fun onCloseWebView() = Unit
}
