/*
 * Thumbnail row that loads one image URL at 88 by 88 after toPx conversion and reports taps by
 * adapter position.
 */
package app.ui.summary

import androidx.recyclerview.widget.RecyclerView
import app.common.onDebouncedClick
import app.databinding.ItemStoreReviewImageBinding
import app.util.toPx
import media.loadAwsS3Image

internal class ReviewImageViewHolder (
    private val binding: ItemStoreReviewImageBinding,
    private val clickListener: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // The position is read when clicked, not when bound, so it matches the row's current place
        // in the adapter.
        binding.ivReviewImage.onDebouncedClick { clickListener(absoluteAdapterPosition) }
    }

    fun bind(imageUrl: String) {
        binding.ivReviewImage.loadAwsS3Image(imageUrl, 88.toPx(itemView.context), 88.toPx(itemView.context))
    }

    companion object
}
