/*
 * Feeds the store detail list from a list of DisplayContentItem, picking one of four row types for
 * each item and passing one event listener to every content row. View types are layout ids, so
 * getItemViewType and onCreateViewHolder must stay in step: a type added to one needs a matching
 * branch in the other. DiffUtil matches content rows by url, so a row whose url is unchanged is
 * treated as the same row and rebound rather than replaced.
 */
package store.detail.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.address3.DisplayContentItem
import app.binding.LayoutComposeBinding
import app.databinding.ItemStoreDetailImageBinding
import app.databinding.StoreDetailLottieBinding
import app.databinding.ItemStoreDetailDetailWebBinding
import app.res2.LayoutIds
import kr.co.prinovo.user.network.model.store.detail.DetailImageType

class StoreDetailAdapter(
    private val listener: (StoreDetailEvent) -> Unit,
) : ListAdapter<DisplayContentItem, RecyclerView.ViewHolder>(diffCallback) {
    companion object {
        /**
         * Two content rows are the same item when their urls match, whatever else changed. Any
         * other row needs full equality to match.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<DisplayContentItem>() {
            override fun areItemsTheSame(oldItem: DisplayContentItem, newItem: DisplayContentItem): Boolean {
                return when (oldItem) {
                    is DisplayContentItem.DisplayContent -> {
                        oldItem.url == (newItem as? DisplayContentItem.DisplayContent)?.url
                    }

                    else -> {
                        oldItem == newItem
                    }
                }
            }

            // Full equality decides whether a matched row is rebound. A changed height or button
            // state on the same url triggers a bind, which the holders use to refresh the button
            // without reloading.
            override fun areContentsTheSame(oldItem: DisplayContentItem, newItem: DisplayContentItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Guide rows use the compose layout. Content rows split by detailImageType into image and
     * Lottie, and every other content type falls through to the web layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            currentList[position] is DisplayContentItem.Guide -> {
                LayoutIds.layout_compose
            }

            currentList[position] is DisplayContentItem.DisplayContent &&
                    (currentList[position] as DisplayContentItem.DisplayContent).detailImageType == DetailImageType.IMG
            -> {
                LayoutIds.item_store_detail_detail_image
            }

            currentList[position] is DisplayContentItem.DisplayContent &&
                    (currentList[position] as DisplayContentItem.DisplayContent).detailImageType == DetailImageType.LOTTIE
            -> {
                LayoutIds.item_store_detail_detail_lottie
            }

            else -> {
                LayoutIds.item_store_detail_detail_web
            }
        }
    }

    /**
     * Each branch checks the item type again, so a holder paired with an item of the wrong kind is
     * left unbound instead of failing a cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DetailImageViewHolder -> {
                val content = currentList[position]
                if (content is DisplayContentItem.DisplayContent) holder.bind(content)
            }

            is DetailWebViewHolder -> {
                val content = currentList[position]
                if (content is DisplayContentItem.DisplayContent) holder.bind(content)
            }

            is DetailLottieViewHolder -> {
                val content = currentList[position]
                if (content is DisplayContentItem.DisplayContent) holder.bind(content)
            }

            is GuideViewHolder -> {
                val content = currentList[position]
                if (content is DisplayContentItem.Guide) holder.bind(content)
            }
        }
    }

    /**
     * Any view type other than the three content layouts creates a guide holder. It is the only
     * holder built without the listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LayoutIds.item_store_detail_detail_image -> {
                val binding = ItemStoreDetailImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                DetailImageViewHolder(binding, listener)
            }

            LayoutIds.item_store_detail_detail_lottie -> {
                val binding = StoreDetailLottieBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                DetailLottieViewHolder(binding, listener)
            }

            LayoutIds.item_store_detail_detail_web -> {
                val binding = ItemStoreDetailDetailWebBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                DetailWebViewHolder(binding, listener)
            }

            else -> {
                val binding = LayoutComposeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                GuideViewHolder(binding)
            }
        }
    }
}
