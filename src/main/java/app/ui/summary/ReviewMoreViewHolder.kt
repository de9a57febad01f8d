/*
 * Shows the button that opens more reviews: bind sets its label from the item's review count
 * formatted by getReviewCountString, and a debounced tap sends OnClickReviewDefault to
 * clickListener. The tap reads no bound item, so it works even before bind.
 */
package app.ui.summary

import androidx.recyclerview.widget.RecyclerView
import app.address3.StoreReviewItem.StoreReviewMoreButtonUi
import app.common.onDebouncedClick
import app.databinding.ItemStoreReviewMoreBtnBinding
import app.res2.StringResources
import app.review.getReviewCountString
import com.google.android.material.button.MaterialButton

class ReviewMoreViewHolder(
    private val binding: ItemStoreReviewMoreBtnBinding,
    private val clickListener: (ReviewListEvent) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.btnReviewMore.onDebouncedClick {
            onMoreClicked(it)
        }
    }

    private fun onMoreClicked(button: MaterialButton) {
        clickListener(ReviewListEvent.OnClickReviewDefault)
    }

    fun bind(item: StoreReviewMoreButtonUi) {
        binding.btnReviewMore.text = itemView.context.getString(
            StringResources.txt_store_review_more_button, item.reviewCount.getReviewCountString(),
        )
    }
}
