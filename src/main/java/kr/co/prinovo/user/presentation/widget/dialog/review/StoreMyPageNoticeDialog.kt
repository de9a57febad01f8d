/*
 * Shows a bottom sheet built from a StoreMyPageNoticePopUp that callers pack into the fragment
 * arguments with getBundle. Once the view exists, bindPopUp reads the popup back and fills the
 * title, description and action button from it. Pressing the button logs an analytics event,
 * follows the popup's link and then dismisses the sheet. Closing the sheet logs a separate event.
 */
package kr.co.prinovo.user.presentation.widget.dialog.review

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.common.NavAnimations
import app.databinding.DialogStoreMyPageNoticeBinding
import app.resources.ColorResources
import app.res2.LayoutIds
import app.res2.ViewIds
import analytics.AnalyticsManager
import com.google.android.material.button.MaterialButton
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.user.global.process
import kr.co.prinovo.user.network.model.store.review.StoreMyPageNoticePopUp

class StoreMyPageNoticeDialog : BaseBottomSheetDialogFragment<DialogStoreMyPageNoticeBinding>() {

    companion object {

        /**
         * The same key is used to write the popup in getBundle and to read it in bindPopUp, so
         * both must keep using this constant.
         */
        private const val EXTRA_STORE_MY_PAGE__POPUP = "EXTRA_STORE_MY_PAGE_POPUP"

        fun getBundle(storeMyPageNoticePopUp: StoreMyPageNoticePopUp): Bundle {
            return bundleOf(
                EXTRA_STORE_MY_PAGE__POPUP to storeMyPageNoticePopUp
            )
        }

    }

    override val layoutId = LayoutIds.dialog_store_my_page_notice
    override val imgHeadYn = false
    override val behaviorMode: SheetState = SheetState.STRETCH
    override val titleMode: FontSize = FontSize.LARGE
    override val closeButtonType: SideVisibility = SideVisibility.RIGHT

    override fun onCloseClicked() {
        // 닫기 이벤트 처리
        AnalyticsManager.addEvent("스토어_마이페이지_팝업_닫기")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindPopUp()
    }

    private fun bindPopUp() {
        with(viewDataBinding) {
            // The typed getParcelable overload is only available from API 33
            val popUp = arguments?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(EXTRA_STORE_MY_PAGE__POPUP, StoreMyPageNoticePopUp::class.java)
                } else {
                    // The safe cast yields null if the stored value is some other Parcelable type,
                    // which then falls through to the early return below.
                    getParcelable<Parcelable>(EXTRA_STORE_MY_PAGE__POPUP) as? StoreMyPageNoticePopUp
                }
            } ?: return

            tvTitle.text = popUp.title
            tvDesc.text = popUp.description
            btnReview.enableColor = ColorResources.dark_grey
            btnReview.setText(popUp.buttonText)
            btnReview.setDebouncedClickListener {
                onReviewButtonClicked(popUp, it)
            }
        }
    }

    private fun onReviewButtonClicked(popUp: StoreMyPageNoticePopUp, button: MaterialButton) {

        // 작성하기 버튼 이벤트
        AnalyticsManager.addEvent("스토어_마이페이지_팝업_작성하기")

        handleButtonLink(popUp.buttonLink)

        // The sheet is dismissed after the link is handled, whether that was navigation or
        // process.
        dismiss()
    }

    private fun handleButtonLink(button: PushData) {
        // A MY_REVIEW link is handled here by navigating to the review history screen, and the
        // return keeps it from also reaching process.
        if (button.type == "MY_REVIEW") {
            val navController = findNavController()
            val navOptions = NavAnimations.setSlideAnimPullInRight(ViewIds.myPageFragment, false)
            navController.navigate(
                ViewIds.storeReviewHistoryFragment,
                null,
                navOptions
            )
            return
        }
        // Any other link type is passed to process along with the context.
        button.process(requireContext())
    }
}
