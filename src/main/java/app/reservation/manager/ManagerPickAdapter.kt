/*
 * Shows managers in a RecyclerView. Each row is bound through ManagerViewHolder with the same
 * fixed selection and click callback given at construction. The list starts empty and is filled
 * only by updateItems, which replaces its whole contents.
 */
package app.reservation.manager

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemManagerToPickBinding
import app.house.manager.ManagerInfo

class ManagerPickAdapter(
    private val uiState: ManagerInfo?,
    private val onClickItem: (ManagerInfo)-> Unit
)  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<ManagerInfo> = arrayListOf()

    override fun getItemCount(): Int = items.size


    /**
     * Holders that are not ManagerViewHolder are skipped, but onCreateViewHolder only creates
     * ManagerViewHolder, so every row gets bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ManagerViewHolder)?.onBind(items[position], uiState, onClickItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ManagerViewHolder(
            ItemManagerToPickBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newItems: List<ManagerInfo>) {
        // Clearing and then adding copies the elements, so later changes to the caller's list do
        // not reach the adapter.
        items.apply {
            clear()
            addAll(newItems)
        }
        // Redraws every row, because no item diff is computed.
        notifyDataSetChanged()
    }
}
