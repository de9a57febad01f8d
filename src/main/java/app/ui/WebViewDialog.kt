/*
 * Shows a web page in a bottom sheet, with an optional title and a spacer of a given height. show
 * creates the fragment, sets url, title and height as plain properties, and displays it through
 * showDialogSafely. Because they are plain fields, onSaveInstanceState writes them to the bundle,
 * and after recreation onViewCreated and onViewStateRestored read them back. onViewCreated sets up
 * the WebView, tracks its scroll, sizes the spacer and loads the page. The WebViewCallback methods
 * toggle the progress bar while the fragment is visible.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import app.binding.DialogBottomWebviewBinding
import app.dialog2.showDialogSafely
import app.resources.LayoutIds
import app.util.gone
import app.util.visible
import com.google.android.material.bottomsheet.BottomSheetDialog
import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.OnScrollChangedListener
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.common.base.WebViewCallback
import logging.AppLog

class WebViewDialog : BaseBottomSheetDialogFragment<DialogBottomWebviewBinding>(), WebViewCallback {

    companion object {
        @JvmStatic
        fun show(
            webUrl: String,
            fragmentManager: FragmentManager,
            integer: Int?,
            title: String = "",
        ) {
            val dialog = WebViewDialog().apply {
                url = webUrl
                dialogTitle = title
                height = integer
            }
            dialog.showDialogSafely(fragmentManager)
        }
    }

    /**
     * Holds the latest top offset reported by the WebView's scroll listener.
     */
    private var scrollY = 0
    /**
     * Nothing in this class sets it, so imgHeadYn reports false here.
     */
    private var hasImageHeader = false
    /**
     * Assigned in onCreateDialog; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialog: BottomSheetDialog

    override val titleMode = FontSize.REGULAR
    override val closeButtonType = SideVisibility.RIGHT
    override val behaviorMode = SheetState.NONE
    override val layoutId = LayoutIds.dialog_bottom_webview

    var url: String? = null
    var dialogTitle: String? = null

    var height: Int? = null

    private fun setUi() {
        setTitle(dialogTitle)
        // Without a url nothing is loaded, but the title is still applied.
        url?.run {
            viewDataBinding.webView.loadUrl(this)
        }
    }

    /**
     * The url, title and height go into the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        AppLog.debug("-- onSaveInstanceState")
        outState.putString("EXTRA_URL", url)
        outState.putString("EXTRA_TITLE", dialogTitle)
        // The height is written only when set, which is why onViewCreated checks for the key
        // before reading it.
        height?.let { outState.putInt("EXTRA_HEIGHT", it) }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        AppLog.debug("-- onSaveInstanceState : $savedInstanceState")
        // After recreation, onViewCreated runs first with empty fields, so setUi loads nothing
        // there. This second setUi call, made after url and title are restored, is the one that
        // loads the page.
        savedInstanceState?.run {
            url = getString("EXTRA_URL")
            dialogTitle = getString("EXTRA_TITLE")
            setUi()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.webView.run {
            initWebView(
                this@WebViewDialog,
                true
            )

            setOnScrollListener(object : OnScrollChangedListener {
                override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                    this@WebViewDialog.scrollY = t
                }
            })
        }
        // A height passed through show takes priority. After recreation it is null and is read
        // from the bundle; the key check keeps a missing height null rather than 0.
        height = height ?: savedInstanceState?.takeIf { it.containsKey("EXTRA_HEIGHT") }?.getInt("EXTRA_HEIGHT")
        height?.let {
            viewDataBinding.space.updateLayoutParams {
                this.height = it
            }
        }

        setUi()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // Keeps the created dialog. The cast throws ClassCastException if the base class
            // returns another Dialog type.
            dialog = it as BottomSheetDialog
        }
    }

    override fun onPageFinished(url: String) {
        // Page callbacks can arrive while the fragment is not visible; the progress bar is touched
        // only when it is.
        if (isVisible) {
            viewDataBinding.progressBar.gone()
        }
    }

    override fun onPageStarted(url: String) {
        if (isVisible) {
            viewDataBinding.progressBar.visible()
        }
    }

    /**
     * An error hides the progress bar just like a finished load, so it does not keep spinning.
     */
    override fun onReceivedError(errorCode: Int?) {
        if (isVisible) {
            viewDataBinding.progressBar.gone()
        }
    }

    /**
     * The page title is ignored, and the dialog keeps dialogTitle.
     */
    override fun onReceivedTitle(title: String) {
    }

    override fun onCloseWebView() {}

    override val imgHeadYn get() = hasImageHeader
}
