/*
 * Lists ReviewSatisfactionItem rows, each drawn by a SatisfactionViewHolder that gets the shared
 * click callback. DiffUtil treats rows with the same satisfaction value as the same row. Flipping
 * isSelected on one entry therefore rebinds that row in place instead of removing it and inserting
 * a new one.
 */
package store.review

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.address3.ReviewSatisfactionItem
import app.databinding.ItemReviewAddSatisfactionBinding

class SatisfactionAdapter(private val clickListener: (ReviewSatisfactionItem) -> Unit) :
    ListAdapter<ReviewSatisfactionItem, SatisfactionViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ReviewSatisfactionItem>() {
            override fun areContentsTheSame(
                oldItem: ReviewSatisfactionItem,
                newItem: ReviewSatisfactionItem
            ): Boolean {
                // Full data equality, so a change in isSelected alone counts as changed contents
                // and triggers a rebind.
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: ReviewSatisfactionItem,
                newItem: ReviewSatisfactionItem
            ): Boolean {
                // Identity rests on satisfaction only, so two entries with equal satisfaction in
                // one list look like a single row to DiffUtil.
                return oldItem.satisfaction == newItem.satisfaction
            }
        }
    }

    override fun onBindViewHolder(holder: SatisfactionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SatisfactionViewHolder {
        val binding =
            ItemReviewAddSatisfactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SatisfactionViewHolder(binding, clickListener)
    }
}
