/*
 * Wraps a PayHistoryItemBinding so the adapter can reach its views through the holder.
 */
package app.payhistory

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PayHistoryItemBinding

class PaymentHistoryViewHolder(
    val viewDataBinding: PayHistoryItemBinding
) : RecyclerView.ViewHolder(viewDataBinding.root)
