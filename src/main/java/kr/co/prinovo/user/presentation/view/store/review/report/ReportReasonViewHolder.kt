/*
 * Shows one report reason as a checkable row and sends that reason to the click listener when the
 * row is tapped.
 */
package kr.co.prinovo.user.presentation.view.store.review.report

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReviewReportItemBinding
import app.address3.StoreReviewReportItem
import app.common.onDebouncedClick

internal class ReportReasonViewHolder(
    private val binding: ReviewReportItemBinding,
    private val clickListener: (StoreReviewReportItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private var selectedItem: StoreReviewReportItem? = null

    init {
        binding.root.onDebouncedClick {
            // The row reports whichever item it was last bound to, and a tap before any bind does
            // nothing.
            selectedItem?.let(clickListener)
        }
    }

    fun bind(storeReviewReportItem: StoreReviewReportItem) {
        selectedItem = storeReviewReportItem
        binding.cbTextView.apply {
            setTitle(storeReviewReportItem.reason)
            setChecked(storeReviewReportItem.isSelected)
        }
    }
}
