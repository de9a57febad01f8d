/*
 * Displays one sort key as a row. bind remembers the item and styles the row from its isSelected
 * flag. The click handler is set once, in init, and always reports the most recently bound item to
 * the adapter's callback.
 */
package app.storereview

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.onDebouncedClick
import app.databinding.ItemStoreReviewSortKeyBinding
import app.resources.ColorResources
import kr.co.prinovo.user.network.model.StoreReviewSortKey

internal class StoreReviewSortKeyViewHolder(
    private val binding: ItemStoreReviewSortKeyBinding,
    private val clickListener: (StoreReviewSortKey) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Because holders are recycled, storing the current item makes a click report this row's key
     * rather than an old one. It is null until the first bind, so earlier clicks are ignored.
     */
    private var selectedSortKey: StoreReviewSortKey? = null

    fun bind(item: StoreReviewSortKey) = with(binding) {
        selectedSortKey = item

        tvSort.setText(item.text)
        // The text color is chosen between two color resources depending on isSelected.
        tvSort.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                if (item.isSelected) ColorResources.b_0_85 else ColorResources.b_0_40
            )
        )
        // GONE removes the check icon from the layout entirely for rows that are not selected.
        ivSelectedSort.setVisibility(if (item.isSelected) View.VISIBLE else View.GONE)
    }

    private fun notifyClick(v: View) {
        selectedSortKey?.let { clickListener(it) }
    }

    init {
        binding.root.onDebouncedClick(::notifyClick)
    }
}
