/*
 * Feeds a RecyclerView with a mixed ImageChoice list of an add-image tile and selected-image
 * tiles. getItemViewType turns each item's subtype into a layout id. onCreateViewHolder uses that
 * id to choose the holder class, and onBindViewHolder casts the item to match that holder. Both
 * holder kinds share one clickListener, so every ReviewImageEvent from either tile reaches the
 * same callback.
 */
package store.review

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.address3.ImageChoice
import app.databinding.SelectedImageItemBinding
import app.databinding.StoreReviewAddImageBinding
import app.res2.LayoutIds

class ReviewImageAdapter(
    private val clickListener: (ReviewImageEvent) -> Unit
) : ListAdapter<ImageChoice, RecyclerView.ViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ImageChoice>() {
            override fun areContentsTheSame(oldItem: ImageChoice, newItem: ImageChoice): Boolean {
                return oldItem == newItem
            }

            // A SelectedImage is matched by imageUrl alone. The same URL in the old and new lists
            // counts as one row that is kept or moved, even if other fields changed. When the new
            // item is not a SelectedImage, the cast gives null. Other kinds fall back to full
            // equality.
            override fun areItemsTheSame(oldItem: ImageChoice, newItem: ImageChoice): Boolean {
                return when (oldItem) {
                    is ImageChoice.SelectedImage -> oldItem.imageUrl == (newItem as? ImageChoice.SelectedImage)?.imageUrl
                    else -> oldItem == newItem
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ImageChoice.ChooseImage -> LayoutIds.item_store_review_add_image
            is ImageChoice.SelectedImage -> LayoutIds.item_store_review_selected_image
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SelectedImageViewHolder -> {
                // Uses as? so that an item whose subtype does not match the holder is not bound.
                // The holder then keeps whatever it showed before.
                val item = getItem(position) as? ImageChoice.SelectedImage
                item?.let { holder.bind(it) }
            }
            is AddImageViewHolder -> {
                val item = getItem(position) as? ImageChoice.ChooseImage
                item?.let { holder.bind(it) }
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the add-image layout id builds a SelectedImageViewHolder. The
        // two layout ids must therefore stay different.
        return if (viewType == LayoutIds.item_store_review_add_image) {
            val binding = StoreReviewAddImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AddImageViewHolder(binding, clickListener)
        } else {
            val binding = SelectedImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SelectedImageViewHolder(binding, clickListener)
        }
    }
}
