/*
 * Shows a bottom sheet with a title and body text that callers pass in through getBundle.
 * onViewCreated calls setUi, which reads both strings back from the arguments under the same keys.
 */
package kr.co.prinovo.user.presentation.widget.dialog.review

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.databinding.StoreReviewDescriptionBinding
import app.res2.LayoutIds
import app.storereview.StoreReviewDescriptionBaseDialog
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility

class StoreReviewDescriptionDialog : StoreReviewDescriptionBaseDialog<StoreReviewDescriptionBinding>() {

    companion object {

        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_CONTENT = "EXTRA_CONTENT"

        fun getBundle(title: String, content: String): Bundle {
            return bundleOf(
                EXTRA_TITLE to title,
                EXTRA_CONTENT to content
            )
        }

    }

    override val layoutId = LayoutIds.dialog_store_review_description
    override val imgHeadYn = false
    override val behaviorMode: SheetState = SheetState.STRETCH
    override val titleMode: FontSize = FontSize.NONE
    override val closeButtonType: SideVisibility = SideVisibility.RIGHT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUi()
    }

    private fun setUi() {
        val title = arguments?.getString(EXTRA_TITLE)
        val content = arguments?.getString(EXTRA_CONTENT)
        with(viewDataBinding) {
            // A missing title leaves stTitle as it is rather than setting it to an empty value.
            title?.let {
                stTitle.setTitle(it)
            }
            // Content is assigned even when missing, so a null value leaves the text view empty.
            tvContent.text = content
        }
    }
}
