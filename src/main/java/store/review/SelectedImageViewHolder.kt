/*
 * Shows one chosen review image through loadAwsS3Image. Tapping the image sends PreviewImage, and
 * tapping the remove icon sends RemoveImage. Both taps are debounced, carry the last bound image,
 * and do nothing before the first bind.
 */
package store.review

import androidx.recyclerview.widget.RecyclerView
import app.address3.ImageChoice
import app.common.onDebouncedClick
import app.databinding.SelectedImageItemBinding
import app.util.toPx
import media.loadAwsS3Image

class SelectedImageViewHolder(
    private val binding: SelectedImageItemBinding,
    private val clickListener: (ReviewImageEvent) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private var boundImage: ImageChoice.SelectedImage? = null

    init {
        binding.ivSelectedImage.onDebouncedClick {
            boundImage?.let {
                clickListener(ReviewImageEvent.PreviewImage(it))
            }
        }
        binding.ivRemoveImage.onDebouncedClick {
            boundImage?.let {
                clickListener(ReviewImageEvent.RemoveImage(it))
            }
        }
    }

    fun bind(item: ImageChoice.SelectedImage) {
        boundImage = item
        // Asks for a square load whose width and height are both 78 converted to pixels with the
        // item view's context.
        binding.ivSelectedImage.loadAwsS3Image(
            url = item.imageUrl,
            width = 78.toPx(itemView.context),
            height = 78.toPx(itemView.context)
        )
    }

    companion object
}
