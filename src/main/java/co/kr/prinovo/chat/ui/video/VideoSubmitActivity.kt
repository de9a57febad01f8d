/*
 * Shows a video before it is submitted. It watches the view model's video URI, draws a thumbnail
 * from it, and opens the video in an outside player when the thumbnail is tapped. The toolbar's
 * one label menu, submit, ends the screen with RESULT_OK, which VideoSubmitContract reads as true.
 * The companion builds the intent that starts this screen.
 */
package co.kr.prinovo.chat.ui.video

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import app.chat.binding.ActivityVideoSubmitBinding
import app.common.onDebouncedClick
import app.resources7.ColorResources
import app.resources7.LayoutIds
import app.resources7.StringResources
import app.theme.BaseToolbarActivity
import app.theme.LabelStyle
import app.util.setStatusBarDarkTextColor
import app.video.VideoDownloadViewModel
import kr.co.prinovo.common.base.ScreenTransition
import logging.error
import media.createThumbnailImage

class VideoSubmitActivity : BaseToolbarActivity() {
    private val viewModel by viewModels<VideoDownloadViewModel>()

    companion object {
        // Puts the URI and the screen transition under string-literal keys, so any reader of these
        // extras must use the same text. The transition defaults to BACK_W.
        fun newIntent(
            context: android.content.Context,
            videoUri: Uri,
            navigationType: ScreenTransition = ScreenTransition.BACK_W
        ) = Intent(context, VideoSubmitActivity::class.java).apply {
            putExtra("EXTRA_VIDEO_URI", videoUri)
            putExtra("EXTRA_NAVI_TYPE", navigationType)
        }
    }

    override val layoutResId: Int get() = LayoutIds.activity_video_submit

    override fun onPostCreateHook() {
        // Null emissions are skipped. Each non-null URI redraws the thumbnail and wires the click
        // to that URI, so a later emission replaces the earlier target.
        viewModel.videoUri.observe(this) { videoUri ->
            videoUri?.let {
                bindThumbnail(this, it)
            }
        }
    }

    override fun initViews() {
        setupStatusBar()
        setCurrentMenuType(LabelStyle(textRes = StringResources.submit, textColorRes = ColorResources.wh_0))
    }

    /**
     * The menu type is not checked, so any menu selection submits.
     */
    override fun onMenuTypeSelected(menuType: LabelStyle) {
        finishWithResult()
    }

    private fun bindThumbnail(activity: VideoSubmitActivity, uri: Uri) {
        // If no thumbnail can be made, the old image stays in place, but the click below is still
        // wired to the new URI.
        uri.createThumbnailImage(activity)?.let {
            binding<ActivityVideoSubmitBinding>().ivThumbnail.setImageBitmap(it)
        }
        binding<ActivityVideoSubmitBinding>().ivThumbnail.onDebouncedClick {
            onThumbnailClicked(activity, uri)
        }
    }

    private fun onThumbnailClicked(activity: VideoSubmitActivity, uri: Uri) {
        activity.openVideoExternally(uri)
    }

    // Hands the video to an external player; logs if no app can handle it.
    private fun openVideoExternally(uri: Uri) {
        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "video/*")
        }.also {
            try {
                // Only ActivityNotFoundException is caught. In that case the screen stays open and
                // nothing is shown to the user.
                startActivity(it)
            } catch (e: ActivityNotFoundException) {
                e.error()
            }
        }
    }

    private fun finishWithResult() {
        // The result must be set before finish() so the caller receives RESULT_OK and not a
        // cancel.
        setResult(RESULT_OK)
        finish()
    }

    private fun setupStatusBar() {
        setStatusBarDarkTextColor(false)
        expendContentAreaUntilToolbarWithOutInsetConsume()
        setToolbarColorUsingRes(ColorResources.Surface_Clear)
    }
}
