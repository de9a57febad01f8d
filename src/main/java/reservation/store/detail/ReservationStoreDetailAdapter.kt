/*
 * Feeds a RecyclerView of store-detail items, turning each item into one of four holder kinds:
 * image, Lottie, web or a Compose-hosted info block. getItemViewType returns a layout id,
 * onCreateViewHolder maps that id back to a holder, and onBindViewHolder casts the item again
 * before binding. Only the info holder receives the four click callbacks. DiffUtil matches image
 * items by url and never matches info items.
 */
package reservation.store.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutComposeBinding
import app.databinding.LottieViewBinding
import app.databinding.StoreDetailImageBinding
import app.databinding.StoreDetailWebBinding
import app.product.action.ReservationStoreDetailItem
import app.res2.LayoutIds
import kr.co.prinovo.user.network.model.store.detail.DetailImageType

/**
 * The callbacks live as long as the adapter and are passed again on every bind of an info row;
 * image, Lottie and web rows ignore them.
 */
class ReservationStoreDetailAdapter(
    private val onClickProductInfo : () -> Unit,
    private val onClickTradeTerms : () -> Unit,
    private val onClickRefundExchange : () -> Unit,
    private val onClickSellerInfo : () -> Unit,
) : ListAdapter<ReservationStoreDetailItem, RecyclerView.ViewHolder>(DIFF_CALLBACK)
{
    override fun getItemViewType(position: Int): Int {
        // Both when expressions have no else, so they compile only while they cover every item
        // subtype and every DetailImageType value; a new subtype or value needs a branch here and,
        // when it needs its own layout id, a matching branch in onCreateViewHolder.
        return when(getItem(position)){
            is ReservationStoreDetailItem.ReservationStoreDetailImageUi -> {
                when((getItem(position) as ReservationStoreDetailItem.ReservationStoreDetailImageUi).type){
                    // Layout ids double as view types, so onCreateViewHolder must switch on these
                    // same ids.
                    DetailImageType.IMG -> LayoutIds.item_reservation_store_detail_image
                    DetailImageType.LOTTIE -> LayoutIds.item_reservation_store_detail_lottie
                    DetailImageType.WEB -> LayoutIds.item_reservation_store_detail_web
                }
            }
            is ReservationStoreDetailItem.ReservationStoreDetailInfoUi -> {
                LayoutIds.layout_compose
            }
        }
    }
    /**
     * The safe casts leave a holder unbound when the item at that position is not an image item;
     * the info holder takes no item data, only the callbacks.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is ReservationStoreDetailImageViewHolder -> {
                (getItem(position) as? ReservationStoreDetailItem.ReservationStoreDetailImageUi)?.let {
                    holder.bind(it)
                }
            }
            is ReservationStoreDetailLottieViewHolder -> {
                (getItem(position) as? ReservationStoreDetailItem.ReservationStoreDetailImageUi)?.let {
                    holder.bind(it)
                }
            }
            is ReservationStoreDetailWebViewHolder -> {
                (getItem(position) as? ReservationStoreDetailItem.ReservationStoreDetailImageUi)?.let {
                    holder.bind(it)
                }
            }
            is ReservationStoreDetailProductInfoViewHolder -> {
                holder.bind(onClickProductInfo, onClickTradeTerms, onClickRefundExchange, onClickSellerInfo)
            }
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type not matched above, including item_reservation_store_detail_web, falls to
        // else; for example, a WEB item gets the web layout id from getItemViewType and ends up
        // here with a web holder.
        return when(viewType){
            LayoutIds.item_reservation_store_detail_image -> {
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself.
                val binding = StoreDetailImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReservationStoreDetailImageViewHolder(binding)
            }
            LayoutIds.item_reservation_store_detail_lottie -> {
                val binding = LottieViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReservationStoreDetailLottieViewHolder(binding)
            }
            LayoutIds.layout_compose -> {
                val composeView = LayoutComposeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReservationStoreDetailProductInfoViewHolder(composeView)
            }
            else -> {
                val binding = StoreDetailWebBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReservationStoreDetailWebViewHolder(binding)
            }
        }
    }
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ReservationStoreDetailItem>() {
            override fun areItemsTheSame(oldItem: ReservationStoreDetailItem, newItem: ReservationStoreDetailItem): Boolean {
                // Comparing classes first means the cast below only runs on two image items; an
                // image item compared with an info item returns false at once.
                return if(oldItem::class != newItem::class) false
                else {
                    when(newItem){
                        is ReservationStoreDetailItem.ReservationStoreDetailImageUi -> {
                            newItem.url == (oldItem as ReservationStoreDetailItem.ReservationStoreDetailImageUi).url
                        }
                        is ReservationStoreDetailItem.ReservationStoreDetailInfoUi -> {
                            // Because an info item never counts as the same item, every list
                            // update treats the info row as removed and reinserted, not as
                            // changed.
                            false
                        }
                    }
                }
            }

            override fun areContentsTheSame(oldItem: ReservationStoreDetailItem, newItem: ReservationStoreDetailItem): Boolean {
                // DiffUtil calls this only after areItemsTheSame returns true, so in practice it
                // runs only for image items that share a url.
                return oldItem == newItem
            }
        }
    }

}
