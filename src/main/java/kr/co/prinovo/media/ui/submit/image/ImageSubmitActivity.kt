/*
 * Shows one image full screen under a translucent toolbar whose only menu item is a "submit"
 * label, and closes with RESULT_OK when that label is picked. After creation it observes the view
 * model's image URI and reloads the picture without center-cropping on every emission. Tapping the
 * picture shows or hides the app bar. newIntent packs the URI and a screen transition into the
 * intent as extras.
 */
package kr.co.prinovo.media.ui.submit.image

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import app.imagepreview.databinding.ActivityImageSubmitBinding
import app.resources5.ColorIds
import app.resources5.LayoutIds
import app.resources5.StringResources
import app.theme.LabelStyle
import app.util.loadImageWithOutCenterCrop
import app.util.setStatusBarDarkTextColor
import dagger.hilt.android.AndroidEntryPoint
import feature.media.MediaViewModel
import kr.co.prinovo.common.base.ScreenTransition

@AndroidEntryPoint
class ImageSubmitActivity : BaseImageSubmitActivity() {

    override val layoutResId = LayoutIds.activity_image_submit

    private val viewModel by viewModels<MediaViewModel>()

    /**
     * The observer is bound to this activity's lifecycle, so each new URI from the view model
     * replaces the shown picture.
     */
    override fun onPostCreateHook() {
        viewModel.imageUri.observe(this) { uri ->
            loadImage(uri)
        }
    }

    private fun loadImage(uri: Uri) {
        binding<ActivityImageSubmitBinding>().imgPicture.loadImageWithOutCenterCrop(uri.toString())
    }

    override fun initViews() {
        setupToolbar()
        bindClickListeners()
    }

    private fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun bindClickListeners() {
        binding<ActivityImageSubmitBinding>().imgPicture.setOnClickListener {
            // Each tap flips the current toolbar visibility, so two taps bring it back to where it
            // started.
            animateAppBarVisibility(!isToolbarVisible())
        }
    }

    private fun setupToolbar() {
        expendContentAreaUntilToolbarWithOutInsetConsume()
        setStatusBarDarkTextColor(false)
        setToolbarColorUsingRes(ColorIds.b_0_60)
        setCurrentMenuType(LabelStyle(textRes = StringResources.submit, textColorRes = ColorIds.wh_0))
    }

    /**
     * Only one label menu type is set in setupToolbar, so any selection is treated as submit.
     */
    override fun onMenuTypeSelected(menuType: LabelStyle) {
        finishWithResult()
    }

    companion object {
        fun newIntent(
            context: Context,
            imageUri: Uri,
            navigationType: ScreenTransition = ScreenTransition.BACK_W,
        ): Intent {
            return Intent(context, ImageSubmitActivity::class.java).apply {
                // The extra keys are plain string literals, so whatever reads them must use
                // exactly the same text.
                putExtra("EXTRA_MEDIA_URL", imageUri)
                putExtra("EXTRA_NAVI_TYPE", navigationType)
            }
        }
    }
}
