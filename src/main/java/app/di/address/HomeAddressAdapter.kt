/*
 * Shows home addresses in a RecyclerView list adapter that diffs each newly submitted list against
 * the previous one, so only changed rows rebind. Each row shows the alias with its area and the
 * formatted road address. Tapping a row passes the address id to the callback given at
 * construction.
 */
package app.di.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddressItemBinding
import app.res2.StringResources
import kr.co.prinovo.user.network.model.AddressResponse

class HomeAddressAdapter(private val clickListener: (Int) -> Unit) :
    ListAdapter<AddressResponse, HomeAddressAdapter.HomeAddressViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: HomeAddressViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeAddressViewHolder {
        val binding = AddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeAddressViewHolder(binding, clickListener)
    }

    class HomeAddressViewHolder(
        private val binding: AddressItemBinding,
        private val clickListener: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AddressResponse) {
            binding.apply {
                // For example, alias Home with square 25 renders as Home(25평), because the unit
                // suffix is appended literally after the number.
                txtAddressName.text = String.format("%s(%s)", item.alias, "${item.square}평")
                txtAddress.text = itemView.context.getString(
                    StringResources.txt_address_road_description,
                    item.roadAddress,
                    item.detail)
                // The listener is reset on every bind, so a recycled row reports the id of the
                // item it now shows, not the id of an earlier one.
                viewAddressRoot.setOnClickListener {
                    clickListener.invoke(item.id)
                }
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<AddressResponse>() {
            // Identity is the id alone; areContentsTheSame then compares with equals to decide
            // whether the row needs a rebind.
            override fun areItemsTheSame(
                oldItem: AddressResponse,
                newItem: AddressResponse,
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: AddressResponse,
                newItem: AddressResponse,
            ) = oldItem == newItem
        }
    }
}
