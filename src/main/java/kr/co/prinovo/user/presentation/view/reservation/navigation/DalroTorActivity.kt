/*
 * Displays a cleaning tool list in a two-column grid with an optional banner, all driven by
 * DalroTorViewModel. initViews sets up the grid and a placeholder description. onPostCreateHook
 * then subscribes to dalroTorInfoData, and each non-null emission goes through onToolInfoChanged
 * to bindDalroTorInfo. That method replaces the adapter and description, and, when a banner
 * exists, wires its click and loads its image. The banner is resized to keep its aspect ratio at
 * full screen width.
 */
package kr.co.prinovo.user.presentation.view.reservation.navigation

import app.common.newSpannableStringBuilder
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import analytics.AnalyticsManager
import app.common.DisplayUtils
import app.common.observeLoadingAndDialog
import app.common.onDebouncedClick
import app.databinding.ActivityDalroTorBinding
import app.resources.ColorResources
import app.res2.LayoutIds
import app.res2.StringResources
import app.ui.grid.GridSpacingItemDecoration
import app.util.toPx
import dalrotor.ui.DalroTorAdapter
import dalrotor.ui.DalroTorViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.global.process
import kr.co.prinovo.user.network.model.reservation.DalroTorInfo

/**
 * Shows the cleaning tool list in a two-column grid with an optional banner below it. Content
 * arrives from viewModel.dalroTorInfoData.
 */
@AndroidEntryPoint
class DalroTorActivity : Hilt_DalroTorActivity() {

    @LayoutRes
    override val layoutResId = LayoutIds.activity_cleaning_tool
    private val viewModel: DalroTorViewModel by viewModels()

    override fun onPostCreateHook() {
        observeLoadingAndDialog(this, viewModel)
        // A null emission returns from the lambda without binding, so whatever was last shown
        // stays on screen.
        viewModel.dalroTorInfoData.observe(this) {
            onToolInfoChanged(it ?: return@observe)
        }
    }


    override fun initViews() {
        val binding = viewDataBinding as ActivityDalroTorBinding
        setPaddingTopStatusBar()
        applyNavigationBarPadding()
        var descString = getString(StringResources.desc_cleaning_tool)

        // This text stays only until the first dalroTorInfoData emission, because
        // bindDalroTorInfo overwrites txtDesc with the plain description.
        val spannableString = newSpannableStringBuilder(
            this, descString, ColorResources.bl_main, "더보기>집 정보"
        )

        binding.txtDesc.text = spannableString

        // The span count of 2 here must match the 2 given to GridSpacingItemDecoration, or the
        // spacing is computed for the wrong number of columns; the gap is 12 dp converted to
        // pixels.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(2, 12.toPx(this))
        )

    }

    companion object {
        fun newIntent(
            context: Context,
            serviceType: String?,
            navigationType: ScreenTransition?
        ): Intent {
            return Intent(context, DalroTorActivity::class.java).apply {
                // A null navigationType is replaced with CLOSE_B, so the extra is always present.
                putExtra("EXTRA_NAVI_TYPE", navigationType ?: ScreenTransition.CLOSE_B)
                putExtra("EXTRA_SERVICE_TYPE", serviceType)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       AnalyticsManager.addEvent("청소도구 준비 화면")
    }
    private fun onToolInfoChanged(toolInfo: DalroTorInfo) {
        bindDalroTorInfo(toolInfo)
    }

    private fun bindDalroTorInfo(dalroTorInfo: DalroTorInfo) {
        val binding = viewDataBinding as ActivityDalroTorBinding
        // Each emission builds a fresh adapter from the whole DalroTorInfo rather than updating
        // the existing one.
        binding.recyclerView.adapter = DalroTorAdapter(dalroTorInfo)

        binding.txtDesc.text = dalroTorInfo.description
        // Without banners the method stops here, so the click listener and image load below run
        // only when a banner exists.
        val banner = dalroTorInfo.banners ?: return

        // The push data is captured from this emission, so a later click acts on the banner that
        // was bound, not on newer data.
        val data = banner.pushData
        binding.imgBanner.onDebouncedClick {
            onBannerClicked(data, this, it)
        }

        Glide.with(this)
            .load(banner.imgUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide's default behaviour on the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Only bitmap drawables are measured. The height scales the bitmap to full
                    // screen width, multiplying before dividing to limit integer truncation: with
                    // a 1080 px screen and a 750×300 bitmap, 1080 × 300 / 750 gives 432.
                    if (resource is android.graphics.drawable.BitmapDrawable) {
                        val imgView = binding.imgBanner
                        val layoutParams =
                            imgView.layoutParams as ConstraintLayout.LayoutParams
                        val screenWidth = DisplayUtils.getScreenWidth(imgView.context)
                        layoutParams.height =
                            screenWidth * resource.bitmap.height / resource.bitmap.width
                        // 새로운 레이아웃 파라미터 적용
                        imgView.layoutParams = layoutParams
                    }
                    // Returning false lets Glide still place the drawable into imgBanner after the
                    // resize.
                    return false
                }
            })
            .into(binding.imgBanner)
    }


    /**
     * Logs the banner click to analytics, then passes the push data to process with this activity
     * as context.
     */
    private fun onBannerClicked(data: PushData, activity: DalroTorActivity, view: ImageView) {
       AnalyticsManager.addEvent("청소도구","target","하단배너")
        data.process(activity)
    }
}
