/*
 * Shows the payment history as RecyclerView rows. The whole list is swapped through
 * updatePaymentHistory. Each bind passes the record to the view holder, which sets the title, the
 * header status and the content in that order.
 */
package paymenthistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OfficePaymentHistoryItemBinding
import kr.co.prinovo.user.network.model.office.OfficePaymentHistory

class PaymentHistoryAdapter : RecyclerView.Adapter<PaymentHistoryViewHolder>() {

    private var historyItems: List<OfficePaymentHistory> = emptyList()

    override fun getItemCount(): Int = historyItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentHistoryViewHolder {
        val binding = OfficePaymentHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PaymentHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentHistoryViewHolder, position: Int) {
        // The position always falls inside historyItems, because getItemCount reports the size of
        // the same list.
        val item = historyItems[position]
        holder.setUiOfTitle(item)
        holder.setUiOfHeaderStatus(item)
        holder.setUiOfPaymentContent(item)
    }

    fun updatePaymentHistory(historyList: List<OfficePaymentHistory>) {
        historyItems = historyList
        // The list is swapped with no diff, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
