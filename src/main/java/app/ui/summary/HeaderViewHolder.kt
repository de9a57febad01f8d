/*
 * Draws the header row of the review list: a title built from the review count, with the count
 * text passed for colouring, and a sort-by label. Tapping the label sends OnClickSortBy through
 * the shared listener. bind is the only public entry; it sets the title first, then shows or hides
 * the label by count.
 */
package app.ui.summary

import app.common.setMaskingBuilder
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.address3.StoreReviewItem
import app.common.onDebouncedClick
import app.databinding.StoreReviewHeaderBinding
import app.resources.ColorResources
import app.res2.StringResources
import app.review.getReviewCountString
import app.util.gone

internal class HeaderViewHolder (
    private val binding: StoreReviewHeaderBinding,
    private val clickListener: (event: ReviewListEvent) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // The listener is set once per holder, so rebinding a recycled header never stacks extra
        // click handlers.
        binding.tvStoreReviewSortBy.onDebouncedClick { clickListener(ReviewListEvent.OnClickSortBy) }
    }

    private fun showSortBy(reviewCount: Int, sortBy: String) {
        // Zero or a negative count hides the label, since there is nothing to sort.
        if (reviewCount > 0) {
            binding.tvStoreReviewSortBy.text = sortBy
            // Visibility is set back explicitly because a recycled holder may still be gone from
            // an earlier empty bind.
            binding.tvStoreReviewSortBy.visibility = View.VISIBLE
        } else {
            binding.tvStoreReviewSortBy.gone()
        }
    }

    private fun bindReviewCountHeader(item: StoreReviewItem.StoreReviewHeaderUi) {
        val reviewCountString = item.reviewCount.getReviewCountString()
        // The formatted count string is put into the header resource's placeholder.
        val reviewCountHeader = itemView.context.getString(StringResources.txt_store_review_count_header, reviewCountString)
        // setMaskingBuilder gets the full header, the bl_main colour and the count text, and its
        // result becomes the title.
        binding.stStoreReviewHeader.setTitle(setMaskingBuilder(
            stringBuilder = SpannableStringBuilder(reviewCountHeader),
            text = reviewCountHeader,
            color = ContextCompat.getColor(itemView.context, ColorResources.bl_main),
            reviewCountString
        ))
    }

    fun bind(item: StoreReviewItem.StoreReviewHeaderUi) {
        bindReviewCountHeader(item)
        showSortBy(item.reviewCount, item.sortBy)
    }
}
