/*
 * Binds one completed-review row and turns taps into ReviewListAction callbacks. bind stores the
 * item in selectedReview. The listeners, set once in init, read that field at tap time, so a
 * recycled holder reports the item it shows now. The product block is filled for every item. The
 * row then shows either the review body or a block reason, and both branches set the visibility of
 * both layouts, so a recycled view never keeps the previous row's state.
 */
package storereview

import android.text.SpannableStringBuilder
import app.common.getStringWithDots
import app.common.setMaskingBuilder
import app.common.setChangeFontSpannableStringBuilder
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.address3.ReviewItem
import app.common.onDebouncedClick
import app.databinding.CompletedReviewItemBinding
import app.resources.ColorResources
import app.res2.FontResourceIds
import app.util.gone
import app.util.loadImage
import app.util.visible

class ReviewItemViewHolder(
    private val binding: CompletedReviewItemBinding,
    private val clickListener: (ReviewListAction) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind, so taps before then are dropped by the ?.let guards.
     */
    private var selectedReview: ReviewItem.CompletedReview2? = null

    init {
        binding.layoutDisplay.root.onDebouncedClick {
            selectedReview?.let {
                clickListener(ReviewListAction.DisplayClick(displayId = it.displayId))
            }
        }
        binding.ivMore.onDebouncedClick {
            selectedReview?.let {
                clickListener(ReviewListAction.SettingsClick(reviewId = it.reviewId))
            }
        }
        binding.layoutMyReview.onDebouncedClick {
            selectedReview?.let {
                clickListener(ReviewListAction.MoveReviewDetailClick(reviewId = it.reviewId))
            }
        }
        // The blocked layout opens the same review detail as the normal review layout.
        binding.layoutBlockReview.onDebouncedClick {
            selectedReview?.let {
                clickListener(ReviewListAction.MoveReviewDetailClick(reviewId = it.reviewId))
            }
        }
    }

    fun bind(item: ReviewItem.CompletedReview2) {
        selectedReview = item

        bindDisplay(item)
        // A non-null blockReason replaces the whole review body; the smart cast hands
        // showBlockReason a non-null String.
        if(item.blockReason == null) {
            bindReview(item)
        } else {
            showBlockReason(item.blockReason)
        }
    }

    private fun showBlockReason(blockReason: String) {
        binding.layoutMyReview.gone()
        binding.layoutBlockReview.visible()
        binding.tvBlockReason.text = blockReason
    }

    private fun bindDisplay(review: ReviewItem.CompletedReview2) {
        with(binding.layoutDisplay) {
            ivThumbnail.loadImage(review.thumbnailUrl)
            tvName.text = review.displayName
            tvOptions.text = review.description
        }
    }

    private fun bindReview(review: ReviewItem.CompletedReview2) {
        binding.layoutMyReview.visible()
        binding.layoutBlockReview.gone()

        binding.ivSatisfaction.setImageResource(review.satisfaction.satisfactionS24DrawableRes)
        val satisfactionDisplayText = itemView.context.getString(review.satisfaction.displayTextRes)
        // Built in three steps. First the satisfaction label and the date text are joined by
        // getStringWithDots. Then the result goes to two span helpers, each given the label as its
        // target: the first with the semibold font, the second with the b_0_85 color.
        val tvReviewInfoText = getStringWithDots(
            context = itemView.context,
            texts = listOf(
                satisfactionDisplayText,
                review.statusChangedAtDateText
            )
        ).let {
            setChangeFontSpannableStringBuilder(
                context = itemView.context,
                orgStringBuilder = SpannableStringBuilder(it),
                srcString = it.toString(),
                font = FontResourceIds.pretendard_semibold,
                string = satisfactionDisplayText
            )
        }.let {
            setMaskingBuilder(
                stringBuilder = it,
                text = it.toString(),
                color = ContextCompat.getColor(itemView.context, ColorResources.b_0_85),
                replaceText = satisfactionDisplayText
            )
        }
        binding.tvReviewInfo.text = tvReviewInfoText

        with(binding.tvContent) {
            text = review.content
        }
    }
}
