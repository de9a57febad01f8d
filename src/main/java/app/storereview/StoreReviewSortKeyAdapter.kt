/*
 * Holds the sort keys shown in the sort dialog and creates one row holder per key. Every holder
 * gets the same click callback from the constructor. submitList replaces the whole list and
 * redraws all rows.
 */
package app.storereview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemStoreReviewSortKeyBinding
import kr.co.prinovo.user.network.model.StoreReviewSortKey

internal class StoreReviewSortKeyAdapter(private val clickListener: (StoreReviewSortKey) -> Unit) :
    RecyclerView.Adapter<StoreReviewSortKeyViewHolder>() {

    private var items: List<StoreReviewSortKey> = listOf()

    fun submitList(items: List<StoreReviewSortKey>) {
        this.items = items
        // Every row is redrawn with no diffing. Each item carries its own isSelected flag, so this
        // full refresh also updates the selection marks.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StoreReviewSortKeyViewHolder {
        val binding =
            ItemStoreReviewSortKeyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoreReviewSortKeyViewHolder(binding, clickListener)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: StoreReviewSortKeyViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
