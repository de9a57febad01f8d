/*
 * Shows a list of DetailHeader rows, picking a tab-bar holder or a Compose display holder by row
 * type. getItemViewType maps TabHeader to 0 and DisplayHeader to 1, onCreateViewHolder builds the
 * holder for that number, and onBindViewHolder casts the item back before binding. Both holders
 * share the adapter's click callback. The diff callback decides which rows DiffUtil keeps in place
 * when a new list is submitted.
 */
package storeheader

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutComposeBinding
import app.databinding.ItemStoreDetailTabHeaderBinding
import app.address3.DetailHeader

class StoreDisplayHeaderAdapter(
    private val clickListener: (HeaderAction) -> Unit,
) : ListAdapter<DetailHeader, RecyclerView.ViewHolder>(diffCallback) {

    override fun getItemViewType(
        position: Int,
    ): Int = when (getItem(position)) {
        is DetailHeader.TabHeader -> 0
        is DetailHeader.DisplayHeader -> 1
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // If the item and holder types disagree, the safe cast yields null and the row is left
        // unbound.
        when (holder) {
            is StoreDisplayHeaderViewHolder -> (getItem(position) as? DetailHeader.DisplayHeader)?.let {
                holder.bind(it)
            }

            is StoreTabViewHolder -> (getItem(position) as? DetailHeader.TabHeader)?.let { holder.bind(it) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = when (viewType) {
        // Any view type other than 0 builds the display holder, so these numbers must match
        // getItemViewType.
        0 -> StoreTabViewHolder(
            ItemStoreDetailTabHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            clickListener,
        )

        else -> StoreDisplayHeaderViewHolder(
            LayoutComposeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            clickListener,
        )
    }

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<DetailHeader> = object : DiffUtil.ItemCallback<DetailHeader>() {
            override fun areContentsTheSame(oldItem: DetailHeader, newItem: DetailHeader): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: DetailHeader, newItem: DetailHeader): Boolean {
                return when {
                    oldItem::class != newItem::class -> false
                    // Tab headers count as the same item while their review count is unchanged
                    oldItem is DetailHeader.TabHeader -> {
                        (newItem as? DetailHeader.TabHeader)?.let {
                            // Example: if a TabHeader's review count goes from 3 to 5, it is a
                            // different item, so DiffUtil replaces the row rather than rebinding
                            // it. If the count stays the same, areContentsTheSame still rebinds
                            // the row when other fields differ.
                            it.reviewCount == oldItem.reviewCount
                        } == true
                    }

                    else -> oldItem == newItem
                }
            }
        }
    }
}
