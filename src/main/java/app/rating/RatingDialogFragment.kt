/*
 * Bottom sheet that shows a rating result passed through its arguments. newInstance stores the
 * HouseRatingResult in a bundle, and onCreate reads it back. onCreateView lets the base class
 * build the view, then fills in the title, the description and an optional action button. Tapping
 * the button runs its pushData through process. If the bundle holds no result, none of the content
 * is bound.
 */
package app.rating

import app.common.setMaskingBuilder
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.common.onDebouncedClick
import app.databinding.RecommendFriendDialogBinding
import app.res2.LayoutIds
import app.util.maybeSetText
import app.util.visible
import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.user.global.process
import kr.co.prinovo.user.network.model.myschedule.HouseRatingResult

class RatingDialogFragment : BaseBottomSheetDialogFragment<RecommendFriendDialogBinding>() {
    override val layoutId: Int = LayoutIds.dialog_recommend_friend
    override val imgHeadYn: Boolean = false
    override val behaviorMode: SheetState = SheetState.STRETCH
    override val titleMode: FontSize = FontSize.REGULAR
    override val closeButtonType: SideVisibility = SideVisibility.RIGHT

    private var ratingResult: HouseRatingResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // The typed getParcelable overload only exists from Android 13 (TIRAMISU). Older
            // versions use the untyped form with a safe cast, so a value of another type becomes
            // null.
            ratingResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getParcelable("EXTRA_SUCCESS_RATING", HouseRatingResult::class.java)
            }else {
                @Suppress("DEPRECATION")
                this.getParcelable("EXTRA_SUCCESS_RATING") as? HouseRatingResult
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Binding runs only after the base class has returned the inflated view.
        bindContent()
        return view
    }

    private fun bindContent() {
        val binding = viewDataBinding
        // A missing result returns early and leaves the layout's default texts in place.
        val content = ratingResult ?: return
        binding.tvTitle.text = content.title

        binding.tvDescription.maybeSetText(content.description)
        // The button is made visible only when the result carries one, so without a button it
        // keeps the layout's visibility.
        content.button?.run {
            binding.btnNext.visible()
            binding.btnNext.onDebouncedClick {
                // content.button is read again when the button is tapped, and a null pushData
                // makes the tap do nothing.
                content.button?.pushData?.let {
                    it.process(requireContext())
                }
            }

            // The button shows plain text unless both highlightText and highlightColor are
            // present. With both, setMaskingBuilder gets the text, the parsed colour and the part
            // to highlight.
            binding.btnNext.text = if (this.highlightText == null || this.highlightColor == null) {
                this.text
            } else {
                setMaskingBuilder(
                    SpannableStringBuilder(this.text),
                    this.text,
                    Color.parseColor(this.highlightColor),
                    this.highlightText
                )
            }
        }
    }

    companion object {
        /**
         * The key must match the one onCreate reads, or ratingResult stays null.
         */
        fun newInstance(ratingSuccess: HouseRatingResult): RatingDialogFragment {
            return RatingDialogFragment().apply {
                arguments = bundleOf("EXTRA_SUCCESS_RATING" to ratingSuccess)
            }
        }
    }
}
