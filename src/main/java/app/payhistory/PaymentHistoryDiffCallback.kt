/*
 * Matches payment history entries for a RecyclerView list diff. Both checks compare only id, so
 * two entries with the same id count as the same item with unchanged contents.
 */
package app.payhistory

import androidx.recyclerview.widget.DiffUtil
import kr.co.prinovo.user.network.model.PaymentHistoryDetail

class PaymentHistoryDiffCallback : DiffUtil.ItemCallback<PaymentHistoryDetail>() {
    override fun areItemsTheSame(
        oldItem: PaymentHistoryDetail,
        newItem: PaymentHistoryDetail
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: PaymentHistoryDetail,
        newItem: PaymentHistoryDetail
    ): Boolean {
        return oldItem.id == newItem.id
    }

}
