/*
 * Shows report reasons as RecyclerView rows, each bound by a ReportReasonViewHolder that is given
 * the click callback passed to this adapter. As a ListAdapter, it diffs each submitted list
 * against the current one, so only changed rows are rebound.
 */
package kr.co.prinovo.user.presentation.view.store.review.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ReviewReportItemBinding
import app.address3.StoreReviewReportItem

internal class ReportAdapter(
    private val clickListener: (StoreReviewReportItem) -> Unit
) :
    ListAdapter<StoreReviewReportItem, ReportReasonViewHolder>(diffCallback) {

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<StoreReviewReportItem>() {

            override fun areItemsTheSame(
                oldItem: StoreReviewReportItem,
                newItem: StoreReviewReportItem
            ): Boolean {
                // Rows are matched by reason alone, so two items with the same reason count as one
                // row whose other fields may have changed.
                return oldItem.reason == newItem.reason
            }

            override fun areContentsTheSame(
                oldItem: StoreReviewReportItem,
                newItem: StoreReviewReportItem
            ): Boolean {
                // This uses the item's equals. A false result makes DiffUtil rebind the row in
                // place.
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ReportReasonViewHolder, position: Int) {
        getItem(position).let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportReasonViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        val binding = ReviewReportItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReportReasonViewHolder(binding, clickListener)
    }
}
