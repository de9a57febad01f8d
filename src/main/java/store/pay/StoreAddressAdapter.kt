/*
 * Shows store addresses in a RecyclerView list. Each row is an AddressSelectView built in code and
 * wrapped in a StoreAddressViewHolder, which gets the shared click callback. The diff callback
 * decides which rows change when a new list is submitted.
 */
package store.pay

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.address.ui.AddressSelectView
import kr.co.prinovo.user.network.model.store.StoreAddress

class StoreAddressAdapter(
    private val clickListener: (StoreAddressAction) -> Unit,
) : ListAdapter<StoreAddress, StoreAddressViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows are matched by id. A matched row is rebound only when equals reports a difference,
         * so an edited address keeps its row position.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<StoreAddress>() {
            override fun areItemsTheSame(
                oldItem: StoreAddress,
                newItem: StoreAddress,
            ): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: StoreAddress,
                newItem: StoreAddress,
            ): Boolean =
                oldItem == newItem
        }
    }

    override fun onBindViewHolder(
        holder: StoreAddressViewHolder,
        position: Int,
    ) {
        holder.onBind(getItem(position))
    }

    /**
     * Every view type gets the same AddressSelectView, created without an attribute set.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): StoreAddressViewHolder =
        AddressSelectView(parent.context, null).run {
            StoreAddressViewHolder(this, clickListener)
        }
}
