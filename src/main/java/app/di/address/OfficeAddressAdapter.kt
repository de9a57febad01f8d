/*
 * Shows office addresses in a RecyclerView, using a list that updateNewList replaces as a whole,
 * and reports the tapped row's id to the callback. Each row shows the office's upText as its title
 * and its description as the address line.
 */
package app.di.address

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddressItemBinding
import kr.co.prinovo.user.network.model.office.OfficeAddress

class OfficeAddressAdapter(private val clickAction: (Int) -> Unit) :
    RecyclerView.Adapter<OfficeAddressAdapter.OfficeAddressViewHolder>() {

    private var addresses: List<OfficeAddress> = listOf()
    private lateinit var itemBinding: AddressItemBinding

    override fun getItemCount(): Int {
        return addresses.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateNewList(newList: List<OfficeAddress>) {
        addresses = newList
        // Every row is redrawn because no diffing is done; the lint warning about this is
        // suppressed above.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OfficeAddressViewHolder, position: Int) {
        holder.bind(addresses[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfficeAddressViewHolder {
        // This field is overwritten for each new holder, so it only keeps the latest inflated
        // binding; each holder keeps its own binding.
        itemBinding = AddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfficeAddressViewHolder(itemBinding, clickAction)
    }

    class OfficeAddressViewHolder(
        private val binding: AddressItemBinding,
        private val clickAction: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OfficeAddress) {
            binding.txtAddressName.text = item.upText
            binding.txtAddress.text = item.description
            binding.viewAddressRoot.setOnClickListener {
                clickAction.invoke(item.id)
            }
        }
    }
}
