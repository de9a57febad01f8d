/*
 * Lists every StoreReviewSatisfaction value except NONE and forwards taps through clickListener. A
 * tap does not change the selection here, so the caller must call setSelectedSatisfaction to
 * highlight the chosen item.
 */
package storereview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SatisfactionItemBinding
import kr.co.prinovo.user.network.model.store.review.StoreReviewSatisfaction

class StoreReviewSatisfactionAdapter(
    private val clickListener: (StoreReviewSatisfaction) -> Unit
) : RecyclerView.Adapter<StoreReviewSatisfactionViewHolder>() {

    /**
     * Fixed at construction, in enum declaration order. NONE is left out of the list but is the
     * starting selection, so at first no item matches it and none is highlighted.
     */
    private val items = StoreReviewSatisfaction.values().filter { item ->
        item != StoreReviewSatisfaction.NONE
    }

    private var selectedSatisfaction: StoreReviewSatisfaction = StoreReviewSatisfaction.NONE

    override fun getItemCount(): Int = items.size

    fun setSelectedSatisfaction(storeReviewSatisfaction: StoreReviewSatisfaction) {
        selectedSatisfaction = storeReviewSatisfaction
        // Rebinds every row, because both the old and the new selection change look; setting the
        // same value again still rebinds them all.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StoreReviewSatisfactionViewHolder, position: Int) {
        holder.bind(items[position], selectedSatisfaction)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StoreReviewSatisfactionViewHolder {
        return StoreReviewSatisfactionViewHolder(
            binding = SatisfactionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            clickListener = clickListener
        )
    }
}
