/*
 * Lists one review's image thumbnails from a list of URLs. submitList swaps the whole list, and a
 * tap on any thumbnail reports the full URL list with the tapped index as OnClickReviewImage.
 */
package app.ui.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemStoreReviewImageBinding

internal class ReviewImageAdapter(
    private val clickListener: (event: ReviewListEvent) -> Unit
) : RecyclerView.Adapter<ReviewImageViewHolder>() {
    private var imageUrls = listOf<String>()

    override fun getItemCount(): Int = imageUrls.size
    
    fun submitList(imageUrlList: List<String>) {
        // The given list is kept as is, with no copy taken here.
        this.imageUrls = imageUrlList
        // There is no diffing, so every row is rebound after each submit.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ReviewImageViewHolder, position: Int) {
        holder.bind(imageUrls[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewImageViewHolder =
        ReviewImageViewHolder(
            ItemStoreReviewImageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            ::onImageClicked
        )

    /**
     * Position comes from the holder at click time, so tapping the third thumbnail sends index 2
     * with all URLs.
     */
    private fun onImageClicked(position: Int) {
        clickListener(ReviewListEvent.OnClickReviewImage(imageUrls, position))
    }

}
