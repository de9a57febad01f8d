/*
 * Shows the store review screen from one StoreReviewItem list: summary, header, review,
 * more-button and divider rows. getItemViewType maps each item class to a RowType ordinal,
 * onCreateViewHolder builds the holder for that ordinal, and onBindViewHolder hands the item to
 * it. The click and animation listeners from the constructor go to the holders that use them.
 * Updates are diffed by diffCallback, and review and summary holders are told when their view
 * leaves the window.
 */
package app.ui.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.address3.StoreReviewItem
import app.address3.StoreReviewItem.Divider
import app.address3.StoreReviewItem.StoreReviewHeaderUi
import app.address3.StoreReviewItem.StoreReviewItemUi
import app.address3.StoreReviewItem.StoreReviewMoreButtonUi
import app.address3.StoreReviewItem.StoreReviewSummaryUi
import app.databinding.ItemStoreReviewBinding
import app.databinding.ItemStoreReviewMoreBtnBinding
import app.databinding.ItemStoreReviewSummaryBinding
import app.databinding.StoreReviewEmptyBinding
import app.databinding.StoreReviewHeaderBinding

internal class ReviewListAdapter(
    private val clickListener: (event: ReviewListEvent) -> Unit,
    private val animationListener: (event: ReviewAnimationEvent) -> Unit
) : ListAdapter<StoreReviewItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * The when has no else, so a new StoreReviewItem subtype must get a row type here; Divider
     * maps to EMPTY.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is StoreReviewSummaryUi -> RowType.SUMMARY.ordinal
        is StoreReviewHeaderUi -> RowType.HEADER.ordinal
        is StoreReviewItemUi -> RowType.ITEM.ordinal
        is Divider -> RowType.EMPTY.ordinal
        is StoreReviewMoreButtonUi -> RowType.MORE_BUTTON.ordinal
    }

    /**
     * Each branch checks the holder type and safely casts the item; if they do not match, the row
     * is left unbound. EmptyViewHolder has no branch because it shows no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: StoreReviewItem = getItem(position)
        if (holder is ReviewSummaryViewHolder) {
            val data = item as? StoreReviewSummaryUi ?: return
            holder.bind(data)
        } else if (holder is HeaderViewHolder) {
            val data = item as? StoreReviewHeaderUi ?: return
            holder.bind(data)
        } else if (holder is ReviewItemViewHolder) {
            val data = item as? StoreReviewItemUi ?: return
            holder.bind(data)
        } else if (holder is ReviewMoreViewHolder) {
            val data = item as? StoreReviewMoreButtonUi ?: return
            holder.bind(data)
        }
    }

    /**
     * Ordinals must match getItemViewType; EMPTY and any other value fall to the empty holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            RowType.SUMMARY.ordinal -> ReviewSummaryViewHolder(
                ItemStoreReviewSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                clickListener,
                animationListener
            )
            RowType.HEADER.ordinal -> HeaderViewHolder(
                StoreReviewHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                clickListener
            )
            RowType.ITEM.ordinal -> ReviewItemViewHolder(
                ItemStoreReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                clickListener,
                animationListener
            )
            RowType.MORE_BUTTON.ordinal -> ReviewMoreViewHolder(
                ItemStoreReviewMoreBtnBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                clickListener
            )
            else -> EmptyViewHolder(
                StoreReviewEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

    /**
     * The base call runs first, then only review and summary holders get onViewDetached; other
     * holders need nothing here.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is ReviewItemViewHolder -> {
                holder.onViewDetached()
            }
            is ReviewSummaryViewHolder -> {
                holder.onViewDetached()
            }
        }
    }

    companion object {
        /**
         * Drives ListAdapter's diff of old and new lists.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<StoreReviewItem>() {
            // Review rows are matched by id; every other row type by its class alone.
            override fun areItemsTheSame(oldItem: StoreReviewItem, newItem: StoreReviewItem): Boolean {
                // A class mismatch ends the check, so a header never matches a summary.
                return oldItem::class == newItem::class && when {
                    // Two review rows with id 7 are the same row even if their text differs; any
                    // other same-class pair counts as the same, so a header moving from count 3 to
                    // 5 is rebound in place.
                    oldItem is StoreReviewItemUi && newItem is StoreReviewItemUi -> ((oldItem.id) == (newItem.id))
                    else -> true
                }
            }

            override fun areContentsTheSame(oldItem: StoreReviewItem, newItem: StoreReviewItem): Boolean {
                return when {
                    // Both branches compare with ==, so a matched row is rebound whenever equals
                    // reports any difference.
                    oldItem is StoreReviewItemUi && newItem is StoreReviewItemUi -> (oldItem == newItem)
                    else -> oldItem == newItem
                }
            }
        }
    }
}
