/*
 * Draws the add-image tile of the review image list. bind keeps the ChooseImage and shows its
 * count as selected over max, for example 2 and 5 give "2/5". A debounced tap on the root sends
 * AddImageClick.
 */
package store.review

import androidx.recyclerview.widget.RecyclerView
import app.address3.ImageChoice
import app.common.onDebouncedClick
import app.databinding.StoreReviewAddImageBinding

class AddImageViewHolder(
    private val binding: StoreReviewAddImageBinding,
    private val clickListener: (ReviewImageEvent) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private var boundItem: ImageChoice.ChooseImage? = null

    init {
        binding.root.onDebouncedClick {
            // Taps that arrive before the first bind send no event.
            if (boundItem != null) {
                clickListener(ReviewImageEvent.AddImageClick)
            }
        }
    }

    fun bind(item: ImageChoice.ChooseImage) {
        boundItem = item
        binding.tvSelectedImages.text = "${item.selectedImageSize}/${item.maxImageSize}"
    }
}
