/*
 * Shows a home popup as a bottom sheet dialog with an image loaded from the popup URL, a
 * never-show text and a close text. The constructor inflates the binding, sets it as the content,
 * wires the views and then logs a view event, so one view event is recorded for each sheet
 * constructed. Taps are routed to the supplied HomePopupListener, and every handled tap ends with
 * dismiss().
 */
package home.popup2

import analytics.AnalyticsManager
import analytics.TrackData
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.databinding.HomeBottomDialogBinding
import app.common.onDebouncedClick
import app.res2.StyleIds
import app.util.populateTextOrInvisible
import app.util.toPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.bottomsheet.BottomSheetDialog
import home.popup.PopupItem
import kr.co.prinovo.common.api.commonmodel.PushData
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions

class HomePopupBottomSheet(
    context: Context,
    private val clickListener: HomePopupListener,
    private val popupInfo: PopupItem.HomeSingleSheetPopup,
) : BottomSheetDialog(context, StyleIds.CustomBottomSheetDialogTheme) {

    /**
     * Inflated without a parent and installed as the dialog content in init, so every view access
     * below goes through this binding.
     */
    private val binding = HomeBottomDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        // Runs after setContentView so that the listeners and the Glide target attach to the views
        // that are actually shown.
        setUiOfHomePopup()

        val trackParams = mapOf(
            "page_name" to "popupBanner",
            "business_type" to "기타",
            "object_info" to mapOf("banner_id" to popupInfo.popup.id)
        )
        AnalyticsManager.addEvent(TrackData("view_halfModal_bottomPopup", trackParams))
    }

    private fun setUiOfHomePopup() {
        binding.tvNeverShow.populateTextOrInvisible(popupInfo.expireTitle)

        val centerCroop = CenterCrop()
        val topRadious = 20f.toPx(context)
        val bottomRadious = 20f.toPx(context)
        // Glide orders the corners top-left, top-right, bottom-right, bottom-left, so only the two
        // top corners are rounded and the bottom edge stays square.
        val topRoundCroop = GranularRoundedCorners(topRadious, bottomRadious, 0f, 0f)
        // Order matters here: the crop fills the image view first, and the rounding is then cut
        // from the cropped bitmap.
        val options = MultiTransformation(centerCroop, topRoundCroop) // 첫 변환 후 - 그 다음 상단 모서리를 둥글게 처리

        Glide.with(context).load(popupInfo.popup.url)
            .apply(RequestOptions.bitmapTransform(options))
            .into(binding.topImage)

        // Without pushData the image gets no click listener, so tapping it does nothing.
        popupInfo.popup.pushData?.let { pushData -> // 이미지 클릭 이벤트
            binding.topImage.onDebouncedClick { onPushDataClicked(pushData, it) }
        }

        binding.tvNeverShow.onDebouncedClick {
            onNeverShowClicked(it)
        }

        binding.txtClose.onDebouncedClick {
            onCloseClicked(it)
        }

        // layout_close에 내비게이션 바 하단 인셋만큼 하단 패딩 적용
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutClose) { view, insets ->
            view.applyBottomInset(insets)
        }
    }

    /**
     * Replaces only the bottom padding with the navigation bar height and keeps the other sides.
     * The insets are returned unconsumed, so other listeners still see them.
     */
    private fun View.applyBottomInset(insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        setPadding(paddingLeft, paddingTop, paddingRight, bottom)
        return insets
    }

    private fun onPushDataClicked(data: PushData, view: ImageView) {
        clickListener.onClickPushData(data) // 팝업 -> 자동닫힘
        dismiss()
    }

    private fun onNeverShowClicked(view: TextView) {
        // When expireTitle is null, nothing is tracked, the listener is not called and the sheet
        // stays open.
        popupInfo.expireTitle?.let {
            val trackParams = mapOf(
                "page_name" to "popupBanner",
                "object_info" to mapOf(
                    "banner_id" to popupInfo.popup.id,
                    "section_code" to it,
                )
            )
            AnalyticsManager.addEvent(TrackData("click_btn_bottomPopup_noshow", trackParams))
            // The listener receives the whole popup model, while the title goes only to analytics
            // as section_code.
            clickListener.onClickNeverShow(popupInfo.popup)
            dismiss()
        }
    }

    private fun onCloseClicked(view: TextView) {
        dismiss()
    }
}
