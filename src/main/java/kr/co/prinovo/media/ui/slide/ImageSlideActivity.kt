/*
 * Shows a paged image slider that snaps one image at a time and asks for more images as either end
 * comes near. A tap on an image shows or hides the toolbar and the save bar. The slide view model
 * supplies the image list, the current index and the title, and the adapter, layout manager and
 * snap helper present them. Saving runs from the save button, through the storage permission
 * check, to the download view model. That model's download info goes to enqueueImageDownload, and
 * its result shows either a success banner or a snackbar.
 */
package kr.co.prinovo.media.ui.slide

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.material.snackbar.Snackbar
import app.common.SnackbarHelper
import app.imagepreview.databinding.ActivityImageInfiniteSlideBinding
import app.common.onDebouncedClick
import app.resources.LiveDataObserver
import media.image.DownloadImageInfo
import media.image.Image
import media.image.ImageViewState
import imagedownload.ImageDownloadViewModel
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.base.layoutmanager.TargetPositionLayoutManager
import listener.SnapOnScrollListener
import resources.R
import app.resources5.ColorIds
import app.resources5.LayoutIds
import app.resources5.StringResources
import slideshow.ImageSlideAdapter
import slideshow.ImageSlideViewModel
import app.util.addOnInfiniteScrollEvent
import app.util.getSnapPosition
import app.util.gone
import app.util.observeLoadingAndDialog
import app.util.setStatusBarDarkTextColor
import app.util.visible
import java.util.SortedMap

class ImageSlideActivity : BaseImageSlideActivity() {

    private val slideViewModel by viewModels<ImageSlideViewModel>()
    private val downloadViewModel by viewModels<ImageDownloadViewModel>()

    /**
     * One fade-out animation is shared by the success banner and the navigation bar. It is loaded
     * lazily, the first time something is hidden.
     */
    private val fadeOutAnimation by lazy {
        loadFadeOutAnimation()
    }
    /**
     * Assigned in setupRecyclerView. Until then, downloadCurrentImage returns without doing
     * anything.
     */
    private var snapHelper: PagerSnapHelper? = null
    private val imageAdapter by lazy { createImageAdapter() }
    /**
     * Created lazily from binding.rvImageSlider, so it must first be touched only after the
     * binding exists.
     */
    private val layoutManager by lazy { createLayoutManager() }

    override val layoutResId: Int get() = LayoutIds.activity_image_infinite_slide

    @get:JvmName("slideBinding")
    private val binding get() = viewDataBinding as ActivityImageInfiniteSlideBinding

    /**
     * The adapter list is the map's values in key order, and the keys are dropped. For example,
     * keys 3, 1, 2 give the images for 1, 2, 3.
     */
    private fun submitImageList(items: SortedMap<*, Image>) {
        imageAdapter.submitList(items.values.toList())
    }

    /**
     * The index goes to the layout manager as a target start position instead of a direct scroll
     * call.
     */
    private fun scrollToImage(index: Int) {
        layoutManager.setTargetStartPos(index)
    }

    /**
     * On success the save banner shows for 2000 ms and then fades out. On failure a short snackbar
     * shows the same message used by onDownloadFailed.
     */
    private fun showDownloadResult(isSucceed: Boolean) {
        if (isSucceed) {
            val root = binding.layoutImageSaveSuccess.root
            root.visible()
            root.postDelayed({ hideSaveSuccessView(root) }, 2000)
        } else {
            val rootView = binding.root as ViewGroup
            val message = getString(StringResources.message_failed_download_image)
            SnackbarHelper.make(rootView, message, Snackbar.LENGTH_SHORT)?.show()
        }
    }

    /**
     * Starts the shared fade-out on the view and then sets it to gone.
     */
    private fun hideSaveSuccessView(root: View) {
        root.startAnimation(fadeOutAnimation)
        root.gone()
    }


    override fun initViews() {
        applyNavigationBarPadding()
        setupToolbarAppearance()
        setupRecyclerView()
        setupSaveButton()
    }

    override fun onPostCreateHook() {
        observeLoadingAndDialog(downloadViewModel)
        // Only the slide model's loading and dialog handling passes a callback, which closes the
        // screen.
        observeLoadingAndDialog(slideViewModel) { finish() }

        slideViewModel.imageUrlList.observe(this, this::submitImageList)
        // The index, the download result and the download info are wrapped in LiveDataObserver,
        // while the list, the title and the availability flag use plain method references.
        slideViewModel.currentIndexOfImage.observe(this, LiveDataObserver(this::scrollToImage))
        downloadViewModel.successDownloadImageOnGallery.observe(this, LiveDataObserver(this::showDownloadResult))
        downloadViewModel.downloadImageInfo.observe(this, LiveDataObserver(this::handleDownloadInfo))
        slideViewModel.toolbarTitle.observe(this, this::applyToolbarTitle)
        downloadViewModel.imageDownloadAvailable.observe(this, this::applyNavigationBarVisibility)
    }

    private fun handleDownloadInfo(info: DownloadImageInfo) {
        enqueueImageDownload(info)
    }

    private fun applyToolbarTitle(title: String) {
        setToolbarTitle(title)
    }

    /**
     * The navigation bar is shown only while image download is available.
     */
    private fun applyNavigationBarVisibility(isAvailable: Boolean) {
        binding.navigationBar.root.isVisible = isAvailable
    }

    /**
     * If the toolbar is showing, the navigation bar fades out, but only if it is currently
     * visible. Otherwise the bar reappears only when download availability is exactly true, so a
     * null value keeps it hidden. The app bar is then animated to the opposite of the toolbar's
     * current visibility, so each tap flips it.
     */
    private fun toggleBars() {
        if (isToolbarVisible()) {
            binding.navigationBar.root
                .takeIf { it.isVisible }
                ?.apply {
                    startAnimation(fadeOutAnimation)
                    gone()
                }
        } else if (downloadViewModel.imageDownloadAvailable.value == true) {
            binding.navigationBar.root.visible()
        }
        animateAppBarVisibility(!isToolbarVisible())
    }

    private fun setupSaveButton() {
        // Taps are debounced for 1000 ms. On Android 10 (Q) and later the image saves without a
        // storage permission check. Below that, without permission, the request waits for
        // onWriteStoragePermissionGranted.
        binding.navigationBar.tvSave.onDebouncedClick(1000L) { view ->
            if (hasStoragePermission() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                downloadCurrentImage()
            } else {
                requestStoragePermission()
            }
        }
    }

    private fun downloadCurrentImage() {
        // Downloads the image at the position the snap helper currently rests on. It quietly
        // returns if there is no snap helper yet or no snapped position.
        val helper = snapHelper ?: return
        val rv = binding.rvImageSlider
        val position = helper.getSnapPosition(rv) ?: return
        val itemData = imageAdapter.getImageUrl(position)
        downloadViewModel.downloadImage(itemData)
    }

    private fun loadFadeOutAnimation(): Animation {
        return AnimationUtils.loadAnimation(this, R.anim.fade_out)
    }

    private fun createLayoutManager(): TargetPositionLayoutManager {
        // The layout manager starts at position 0 until scrollToImage gives it a target.
        return TargetPositionLayoutManager(binding.rvImageSlider, 0)
    }

    private fun createImageAdapter(): ImageSlideAdapter {
        return ImageSlideAdapter(this::onClickAction)
    }

    private fun onClickAction(action: SlideAction) {
        // SlideAction is sealed, so this when must cover every action.
        when (action) {
            SlideAction.ToggleBars -> toggleBars()
        }
    }

    private fun setupRecyclerView() {
        with(binding.rvImageSlider) {
            adapter = imageAdapter
            layoutManager = this@ImageSlideActivity.layoutManager
            // Reaching either end of the list calls requestNextImages or requestPreviousImages,
            // which fetch more images through the slide view model.
            addOnInfiniteScrollEvent(
                5, this@ImageSlideActivity::requestNextImages, this@ImageSlideActivity::requestPreviousImages
            )
        }

        // The PagerSnapHelper settles on one image per page. The same helper is shared with the
        // scroll listener, which reports each snapped index to the view model while scrolling.
        snapHelper = PagerSnapHelper().apply {
            attachToRecyclerView(binding.rvImageSlider)
        }.also {
            binding.rvImageSlider.addOnScrollListener(
                SnapOnScrollListener(
                    it,
                    SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
                    this@ImageSlideActivity::onImageIndexChanged
                )
            )
        }
    }

    private fun onImageIndexChanged(index: Int) {
        slideViewModel.onChangedImageIndex(index)
    }

    private fun requestNextImages() {
        slideViewModel.getNextImages()
    }

    private fun requestPreviousImages() {
        slideViewModel.getPreviousImages()
    }


    private fun setupToolbarAppearance() {
        expendContentAreaUntilToolbarWithOutInsetConsume()
        setStatusBarDarkTextColor(false)
        // Makes the content extend under the toolbar without consuming insets, then styles the
        // status bar and toolbar colors.
        setToolbarColorUsingRes(ColorIds.b_0_60)
        setToolbarTitleTextColor(ColorIds.wh_0)
    }

    override fun onDownloadFailed() {
        super.onDownloadFailed()
        // This failure snackbar is anchored to rootLayout, whereas showDownloadResult anchors its
        // snackbar to binding.root.
        val rootView = binding.rootLayout
        val message = getString(StringResources.message_failed_download_image)
        SnackbarHelper.make(rootView, message, Snackbar.LENGTH_SHORT)?.show()
    }

    override fun onDownloadSuccess() {
        super.onDownloadSuccess()
        // After the base handling, tells the download model the download has completed.
        downloadViewModel.completeDownload()
    }

    override fun onWriteStoragePermissionGranted() {
        super.onWriteStoragePermissionGranted()
        // Resumes the save that was waiting on the storage permission.
        downloadCurrentImage()
    }

    companion object {

        /**
         * @param imageDownloadAvailable 이미지 다운로드를 막고 싶은 경우 false전달, 기본값 true.
         */
        fun newIntent(
            context: Context,
            slideImageType: ImageViewState,
            imageDownloadAvailable: Boolean = true,
            navigationType: ScreenTransition = ScreenTransition.BACK_W
        ): Intent {
            // Packs the three arguments as extras under fixed string keys, so anything reading
            // them must use the same keys.
            return Intent(context, ImageSlideActivity::class.java).apply {
                putExtra("EXTRA_SLIDE_IMAGE_TYPE", slideImageType)
                putExtra("EXTRA_IMAGE_DOWNLOAD_AVAILABLE", imageDownloadAvailable)
                putExtra("EXTRA_NAVI_TYPE", navigationType)
            }
        }
    }
}
