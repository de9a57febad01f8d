/*
 * Shows an office service introduction: a top image scaled to screen width above an embedded web
 * page, with a button that opens an agreement bottom sheet. Data from the activity-scoped view
 * model's officeServiceIntroduction flows into bindImage, which starts a Glide load into
 * ImageTarget and loads the web URL. ImageTarget sizes the bitmap and applies it through the
 * fragment's binding. The same lazily created Glide manager and target are reused, so
 * onDestroyView clears exactly the load that bindImage started.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.account

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OfficeServiceIntroductionBinding
import app.raldenix.OfficeRegistrationViewModel
import app.util.getNavigationBarHeight
import app.util.setMargin
import app.common.DisplayUtils
import app.common.ImageTransformer
import app.common.observeLoadingAndDialog
import app.common.onDebouncedClick
import analytics.AnalyticsManager
import analytics.TrackData
import app.di.dialog.AgreementBottomSheet
import app.dialog2.showDialogSafely
import app.res2.LayoutIds
import logging.AppLog
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.base.WebViewCallback
import kr.co.prinovo.user.presentation.base.WebBridge
import kr.co.prinovo.user.network.model.office.OfficeServiceIntroductionData

@AndroidEntryPoint
class OfficeServiceIntroductionFragment :
    Hilt_OfficeServiceIntroductionFragment<OfficeServiceIntroductionBinding>(),
    WebViewCallback {

    /**
     * Scoped to the host activity, so this fragment shares one OfficeRegistrationViewModel
     * instance with other fragments of that activity.
     */
    private val viewModel by activityViewModels<OfficeRegistrationViewModel>()

    /**
     * Created on first use and then kept, so bindImage and onDestroyView act on the same manager
     * and target; a new target at teardown would clear nothing.
     */
    private val requestManagerLazy by lazy { Glide.with(this) }
    private val imageTargetLazy by lazy { ImageTarget(this) }

    override val layoutResId: Int = LayoutIds.fragment_office_service_intruduction

    override fun observeViewModel() {
        observeLoadingAndDialog(this, viewModel)

        // Null values are skipped, leaving the last image and page in place; each non-null value
        // restarts the image load and reloads the web page.
        viewModel.officeServiceIntroduction.observe(viewLifecycleOwner) {
            it?.let(::bindImage)
        }
    }

    private fun bindImage(data: OfficeServiceIntroductionData) {
        ImageTransformer.imageTransform(getRequestManager(), data.imgUrl, requireContext(), getImageTarget()) {
        }

        contentBinding.webView.loadUrl(data.webviewUrl) /*웹뷰 링크 삽입*/
    }

    private fun getRequestManager() = requestManagerLazy

    private fun getImageTarget() = imageTargetLazy

    override fun setUi() {
        applyStatusBarPadding()

        with(contentBinding.reservationRequestButton) {
            // Each margin falls back to 0 when the params are not margin params; only the bottom
            // grows, e.g. 16 px plus a 48 px navigation bar gives 64 px.
            val startMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
            val marginTop = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            val endMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
            val bottomMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            setMargin(startMargin, marginTop, endMargin, bottomMargin + requireContext().getNavigationBarHeight())
        }

        // Lets the last scrolled content clear the navigation bar.
        contentBinding.scrollView.setPadding(0, 0, 0, requireContext().getNavigationBarHeight())

        setNavigationType(ScreenTransition.CLOSE_B)

        /*청소예약 요청 버튼의 클릭리스너 초기화*/
        setupReservationButton()
        /*웹브릿지 초기화*/
        setupWebView()
    }

    private fun setupReservationButton() {
        contentBinding.reservationRequestButton.onDebouncedClick {
            onReservationRequestClick(it)
        }
    }

    private fun setupWebView() = with(contentBinding) {
        // Registers this fragment as the WebViewCallback, so page events reach the overrides
        // below.
        webView.initWebView(this@OfficeServiceIntroductionFragment, true)
        webView.setAppVersion(1235)
        contentBinding.webView.getWebView()?.let {
            // Page scripts reach the bridge under the name "prinovo"; nothing is registered
            // when the inner WebView is null.
            it.addJavascriptInterface(
                WebBridge(it, requireActivity()),
                "prinovo"
            )
        }
    }

    private fun onReservationRequestClick(button: Button) {
        AnalyticsManager.addEvent("사무실소개_청소예약하기")
        AgreementBottomSheet().showDialogSafely(parentFragmentManager)
    }

    override fun onPageStarted(url: String) {
        AppLog.debug("-- url started : $url")
    }

    override fun onPageFinished(url: String) {
        AppLog.debug("-- url ended : $url")
    }

    override fun onReceivedError(errorCode: Int?) {
        AppLog.debug("-- error : $errorCode")
    }

    override fun onReceivedTitle(title: String) {
        AppLog.debug("-- title : $title")
    }

    override fun onCloseWebView() {
        AppLog.debug("-- onCloseWebView")
    }

    override fun onDestroyView() {
        /*WebView 캐시 데이터 제거*/
        contentBinding.webView.getWebView()?.clearCache(false)

        // Cancels any pending load on the shared target, so onResourceReady does not later reach
        // into a view that is gone.
        getRequestManager().clear(getImageTarget()) /*이미지뷰 내부 클리어*/
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsManager.addFirebaseEvent("사무실_소개페이지")
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.addEvent(TrackData("view_page_landing", mapOf("page_name" to "landing")))
    }

    /**
     * Receives the top image as a Bitmap and keeps the fragment to reach its context and binding.
     */
    class ImageTarget(private val fragment: OfficeServiceIntroductionFragment) :
        CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Keeps the bitmap's aspect ratio at full screen width; multiplying first keeps
            // integer precision, e.g. 1080 wide with a 750×1500 bitmap gives 1080 * 1500 / 750 =
            // 2160.
            val imgHeight =
                DisplayUtils.getScreenWidth(fragment.requireContext()) * resource.height / resource.width

            fragment.withContentBinding {
                (it as OfficeServiceIntroductionBinding).showImageWhenReady(imgHeight, resource)
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) = Unit

        override fun onLoadFailed(errorDrawable: Drawable?) {
            AppLog.debug("---- onLoadFailed")
        }

        override fun onLoadStarted(placeholder: Drawable?) {
            AppLog.debug("---- onLoadStarted")
        }

        private fun OfficeServiceIntroductionBinding.showImageWhenReady(height: Int, image: Bitmap) {
            // Runs the layout change from the ImageView's message queue about 10 ms later, not
            // inside the Glide callback itself.
            imgTop.postDelayed(
                {
                    applyImageLayout(this, height, image)
                },
                10L
            )
        }

        private fun applyImageLayout(
            binding: OfficeServiceIntroductionBinding,
            height: Int,
            image: Bitmap
        ) {
            with(binding) {
                // Reassigning layoutParams rather than only mutating them makes the view request a
                // new layout with the computed height.
                imgTop.layoutParams = imgTop.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    this.height = height
                }
                imgTop.setImageBitmap(image)
            }
        }
    }
}
