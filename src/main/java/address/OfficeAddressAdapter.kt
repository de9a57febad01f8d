/*
 * Shows a list of GridItem entries as bound grid cells with an optional count badge, and reports
 * taps to the ChangeDaysView listener with the tapped position and item. updateItems replaces the
 * whole list, while setIndexOfItemCheck changes the checked flags in place and rebinds every row.
 */
package address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CircleGridItemBinding
import app.common.onDebouncedClick
import app.util.gone
import app.util.visible

/**
 * recycler view adapter
 *
 * @property listener
 */
class OfficeAddressAdapter(
        private val listener: ChangeDaysView
) : RecyclerView.Adapter<AddressDetailViewHolder>() {

    /**
     * Holds references to the caller's GridItem objects, so flag changes made here are seen by the
     * caller too.
     */
    private var items = mutableListOf<GridItem>()
    fun notifyItems() {
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Leaves only the item at index checked; an index outside the list, such as -1, unchecks every
     * item.
     */
    fun setIndexOfItemCheck(index: Int) {
        for (i in items.indices) {
            items[i].isChecked = i == index
        }
        notifyItems()
    }

    /**
     * update items
     *
     * @param newItems
     */
    fun updateItems(newItems: List<GridItem>) {
        this.items.clear()
        this.items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * on bind view holder
     *
     * @param holder
     * @param position
     */
    override fun onBindViewHolder(holder: AddressDetailViewHolder, position: Int) {
        holder.bind(items[position])
        // A count of zero or less hides the badge; 9 or more gets a plus sign, so 5 shows "5" and
        // 12 shows "12+".
        if (items[position].count > 0) {
            holder.binding.count.visible()
            holder.binding.count.text =
                if (items[position].count >= 9) "${items[position].count}+" else items[position].count.toString()
        } else holder.binding.count.gone()
        holder.binding.item = items[position]
        // Holders are reused, so the click handler is attached only once. It reads the position
        // and bound item when the tap happens, not when it was attached.
        if (!holder.binding.root.hasOnClickListeners()) {
            holder.binding.root.onDebouncedClick {
                val currentPosition = holder.adapterPosition
                // A holder with no adapter position, such as one being removed, ignores the tap.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    holder.binding.item?.let { listener.onClickItem(currentPosition, it) }
                }
            }
        }
    }

    /**
     * on create view holder
     *
     * @param parent
     * @param viewType
     * @return
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressDetailViewHolder {
        val binding: CircleGridItemBinding = CircleGridItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return AddressDetailViewHolder(binding)
    }

    /**
     * on get item count
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
