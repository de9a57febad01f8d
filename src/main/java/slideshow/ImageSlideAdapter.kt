/*
 * Shows a list of Image items as slides in a RecyclerView, and ListAdapter works out row updates
 * with the diff callback below. Each holder is inflated from the image preview layout and gets the
 * same click listener, which passes SlideAction values back to the owner.
 */
package slideshow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.imagepreview.databinding.ItemImagePreviewBinding
import kr.co.prinovo.media.ui.slide.SlideAction
import kr.co.prinovo.media.ui.slide.SlideViewHolder
import media.image.Image

class ImageSlideAdapter(
    private val clickListener: (SlideAction) -> Unit
) : ListAdapter<Image, SlideViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Image>() {
            // Rows are matched by image id, so a changed URL under the same id rebinds the
            // existing row instead of replacing it.
            override fun areItemsTheSame(oldItem: Image, newItem: Image): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Image, newItem: Image): Boolean {
                return oldItem == newItem
            }
        }
    }

    fun getImageUrl(position: Int) = getItem(position).imageUrl

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder {
        // Inflates with attachToParent false because the RecyclerView attaches holders itself.
        return SlideViewHolder(
            ItemImagePreviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            clickListener
        )
    }
}
