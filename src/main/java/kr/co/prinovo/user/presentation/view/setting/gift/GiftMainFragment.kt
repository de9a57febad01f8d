/*
 * Shows a gift intro screen: a top image stretched to screen width, a web page loaded under it,
 * and a button that opens the next step. On view creation the fragment asks the activity-scoped
 * view model for the top image data. Its observer shows a loading dialog and has Glide deliver the
 * bitmap to imageTarget, which sizes and shows the image and then loads the page URL into the web
 * view. Page callbacks from the web view come back through the WebViewCallback overrides, and
 * onPageFinished hides the dialog. onDestroyView releases the Glide target and the bridge.
 */
package kr.co.prinovo.user.presentation.view.setting.gift

import app.util.getNavigationBarHeight
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.common.DisplayUtils
import app.common.ImageTransformer
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import app.common.onDebouncedClick
import app.databinding.FragmentGiftMainBinding
import app.res2.LayoutIds
import app.res2.ViewIds
import app.ui.LoadingDialogManager
import app.util.findNavControllerSafely
import app.util.setMargin
import analytics.AnalyticsManager
import analytics.TrackData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import dagger.hilt.android.AndroidEntryPoint
import gift.GiftCardViewModel
import kr.co.prinovo.common.base.WebViewCallback
import kr.co.prinovo.user.presentation.base.WebBridge
import kr.co.prinovo.user.presentation.view.setting.gift.choice.PellaVelFragment
import logging.AppLog

@AndroidEntryPoint
class GiftMainFragment : Hilt_GiftMainFragment<FragmentGiftMainBinding>(), WebViewCallback {

    override val layoutId = LayoutIds.fragment_gift_main


    /**
     * Scoped to the activity, so the image data outlives this fragment's view; LiveData hands a
     * held value to each new observer, which starts the image load again.
     */
    private val viewModel by activityViewModels<GiftCardViewModel>()
    /**
     * Lazy, so Glide is bound to this fragment only on first use.
     */
    private val requestManager by lazy { Glide.with(this) }
    private var jsBridge: WebBridge? = null

    override fun observeViewModel() {
        observeLoadingAndDialog(this, viewModel)

        viewModel.giftTopImageData.observe(viewLifecycleOwner) {
            // The dialog shown here is hidden by the callback passed below and again by
            // onPageFinished.
            LoadingDialogManager.show(requireContext())
            ImageTransformer.imageTransform(requestManager, it.url, requireContext(), imageTarget) {
                LoadingDialogManager.hide(requireContext())
            }
        }
    }

    /**
     * Lazy, so one target serves every view this fragment creates; onDestroyView clears it so a
     * pending load is dropped.
     */
    private val imageTarget by lazy {
        object : CustomTarget<Bitmap>() {
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {

                // Height that keeps the image's aspect ratio at full screen width
                val imageH = DisplayUtils.getScreenWidth(requireContext()) * bitmap.height / bitmap.width

                // Int math multiplies before it divides, so truncation happens once: width 1080
                // with a 750x1500 bitmap gives 1080 * 1500 / 750 = 2160.
                AppLog.debug("---- w: ${bitmap.width} // h : ${bitmap.height} // imageH : $imageH")

                // The bitmap can arrive after the view is gone, so the view is touched only while
                // bound.
                if (isBound) {
                    binding.imgTop.layoutParams.let {
                        it.width = ViewGroup.LayoutParams.MATCH_PARENT
                        it.height = imageH
                        binding.imgTop.layoutParams = it
                    }

                    binding.imgTop.setImageBitmap(bitmap)

                    // The page loads only after the image is sized, and the bridge gets the same
                    // URL first; if jsBridge is null, only the load runs.
                    viewModel.giftTopImageData.value?.let { topImage ->
                        jsBridge?.uri = Uri.parse(topImage.bottomWebviewUrl)
                        binding.webView.loadUrl(topImage.bottomWebviewUrl)
                    }
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) = Unit

            override fun onLoadStarted(placeholder: Drawable?) {
                AppLog.debug("---- onLoadStarted")
            }

            /**
             * On failure imgTop keeps its layout size and the page is still loaded.
             */
            override fun onLoadFailed(errorDrawable: Drawable?) {
                AppLog.debug("---- onLoadFailed")
                viewModel.giftTopImageData.value?.let { topImage ->
                    binding.webView.loadUrl(topImage.bottomWebviewUrl)
                }
            }
        }
    }

    /**
     * These steps use binding and imageTarget, so they run ahead of the super call.
     */
    override fun onDestroyView() {
        binding.webView.webView?.clearCache(false)
        requestManager.clear(imageTarget)
        jsBridge = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume, including returns from the next screen.
        AnalyticsManager.addEvent(TrackData("view_page_giftIntro", "giftIntro", "기타"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requests the image each time a view is created.
        viewModel.getTopImage()
    }

    override fun setUi() {
        binding.scrollView.let {
            it.setPadding(
                it.paddingLeft,
                it.paddingTop,
                it.paddingRight,
                it.paddingBottom + requireContext().getNavigationBarHeight()
            )
        }

        binding.btnNext.let {
            // If the params carry no margins, every side starts at 0.
            val margins = it.layoutParams as? ViewGroup.MarginLayoutParams

            val start = margins?.marginStart ?: 0
            val top = margins?.topMargin ?: 0
            val end = margins?.marginEnd ?: 0
            val bottom = margins?.bottomMargin ?: 0


            // Only the bottom grows, e.g. 16 + 48 = 64 with a 48 px navigation bar.
            it.setMargin(start, top, end,
                bottom + requireContext().getNavigationBarHeight())

            // If no NavController is found, the click logs its event but does not navigate.
            it.onDebouncedClick {
                AnalyticsManager.addEvent(TrackData("click_btn_giftStart", "giftIntro", "기타"))

                findNavControllerSafely()?.navigate(
                    ViewIds.pellaVelFragment,
                    PellaVelFragment.getBundle(null),
                    NavAnimations.setSlideAnimPullInRight()
                )
            }
        }

        // Passes this fragment, which implements WebViewCallback, so the page events below reach
        // it.
        binding.webView.initWebView(this, true)
        binding.webView.webView?.isVerticalScrollBarEnabled = false
        // This is the bridge instance whose uri is set on image load, made for each view. Page
        // scripts reach it as "prinovo".
        jsBridge = binding.webView.webView?.let { WebBridge(it, requireActivity()) }
        jsBridge?.let { binding.webView.webView?.addJavascriptInterface(it, "prinovo") }
        binding.webView.setAppVersion(1235)
    }

    override fun onCloseWebView() {
        AppLog.debug("-- onCloseWebView")
    }

    override fun onPageStarted(url: String) {
        AppLog.debug("-- url : $url")
    }

    override fun onPageFinished(url: String) {
        AppLog.debug("-- onPageFinished url : $url")
        // Uses context? because the page can finish after the fragment detaches.
        context?.let { LoadingDialogManager.hide(it) }
    }

    override fun onReceivedError(errorCode: Int?) {
        // Only logs; the loading dialog stays up on error.
        AppLog.debug("-- onCloseWebView")
    }

    override fun onReceivedTitle(title: String) {
        AppLog.debug("-- title : $title")
    }

    companion object {
        /**
         * Carries no arguments.
         */
        fun getBundle(): Bundle = bundleOf()
    }
}
