/*
 * Shows a list of PriceTable rows in a RecyclerView, diffed by DiffUtil. The whole adapter uses
 * the single layout chosen at construction. onCreateViewHolder picks the holder class from that
 * layout, and onBindViewHolder works out the displayed title before passing title and row data to
 * the holder from PriceTableRowHolder.
 */
package price.table.ui

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentItemBinding
import app.databinding.ItemPaymentDialogBinding
import kr.co.prinovo.user.network.model.reservation.PriceTable
import kr.co.prinovo.user.network.model.reservation.PriceTableType

/**
 * couponTitle and couponAppliedTitle replace the item's own title on rows of the matching coupon
 * type.
 */
class PriceTableAdapter(
    private val viewType: ItemViewType,
    private val couponTitle: CharSequence = "쿠폰할인",
    private val couponAppliedTitle: CharSequence = "쿠폰할인",
) :
    ListAdapter<PriceTable, RecyclerView.ViewHolder>(diffCallback) {

    enum class ItemViewType {
        DETAIL, PAYMENT
    }

    /**
     * Every position returns the same ordinal, fixed per adapter instance, so one list never mixes
     * the two layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Only the two coupon types take their title from the constructor; every other row type
        // shows item.title unchanged.
        val nameText = when (item.type) {
            PriceTableType.COUPON_APPLIED -> couponAppliedTitle
            PriceTableType.COUPON -> couponTitle
            else -> item.title
        }

        // Both branches make the same calls, but bindTitle and bind are declared on each holder
        // class, not on the interface, so each type needs its own branch. Any other holder type is
        // left unbound.
        when (holder) {
            is PriceTableRowHolder.DetailViewHolder -> {
                holder.bindTitle(nameText)
                holder.bind(item)
            }

            is PriceTableRowHolder.RowViewHolder -> {
                holder.bindTitle(nameText)
                holder.bind(item)
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only the DETAIL ordinal inflates the dialog item layout; PAYMENT and any other value
        // fall to the payment item layout.
        return when (viewType) {
            ItemViewType.DETAIL.ordinal -> {
                val binding =
                    ItemPaymentDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PriceTableRowHolder.DetailViewHolder(binding)
            }

            else -> {
                val binding =
                    PaymentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PriceTableRowHolder.RowViewHolder(binding)
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<PriceTable>() {
            override fun areItemsTheSame(oldItem: PriceTable, newItem: PriceTable): Boolean {
                // Identity is the raw item.title, not the displayed coupon title. Two rows sharing
                // a title count as the same item, so DiffUtil reports a change instead of an
                // insert or removal.
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(oldItem: PriceTable, newItem: PriceTable): Boolean {
                // Relies on PriceTable's equals to decide whether a row must be rebound.
                return oldItem == newItem
            }
        }
    }
}
