/*
 * Renders History records in a RecyclerView using two row layouts, chosen per position from each
 * record's historyType.viewType. Records whose view type equals HistoryType.ITEM get a detail row
 * bound from the record; every other view type gets a footer row whose text depends only on the
 * adapter's mode. Callers replace the whole list through updateItems.
 */
package ui.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPointBottomBinding
import app.databinding.ItemPointHistoryBinding
import app.res2.DrawableRes
import app.res2.StringResources
import app.util.visible
import kr.co.prinovo.user.network.model.History
import kr.co.prinovo.user.network.model.HistoryType

/**
 * mode is fixed at construction; only the value 2 changes output, selecting the point-history
 * footer text instead of the coupon one.
 */
class HistoryAdapter(private val mode: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items =  arrayListOf<History>()
    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].historyType.viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PointHolder -> {
                holder.onBind(mode)
            }

            is HistoryHolder -> {
                holder.onBind(items[position])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than ITEM's falls through to the footer layout.
        return if (viewType == HistoryType.ITEM.viewType) {
            ItemPointHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                HistoryHolder(it)
            }
        } else {
            ItemPointBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                PointHolder(it)
            }
        }
    }

    /**
     * Copies the given list into items, so later changes to the caller's list are not seen until
     * the next call; notifyDataSetChanged rebinds every visible row.
     */
    fun updateItems(historyList: List<History>) {
        items.clear()
        items.addAll(historyList)
        notifyDataSetChanged()
    }

    class PointHolder(private val binding: ItemPointBottomBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(mode: Int) {
            binding.tvContent.text = itemView.context.getString(
                if (mode == 2) {
                    StringResources.desc_point_history_bottom
                } else {
                    StringResources.desc_coupon_history_bottom
                }
            )
        }
    }

    class HistoryHolder(private val binding: ItemPointHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(history: History) {
            // Both icon views are set visible or gone on every bind, since a recycled row may
            // still show the icon of an earlier record that had a bType.
            binding.tvIcon.visibility = if (history.bType == null) View.GONE else View.VISIBLE
            binding.ivIcon.visibility = if (history.bType == null) View.GONE else View.VISIBLE
            history.bType?.let {
                // OFFICE and COMMERCE get their own icon and label; any other non-null bType falls
                // back to the home icon and label.
                val icon = when (it) {
                    "OFFICE" -> {
                        DrawableRes.ic_coupon_work_s16 to "사무실"
                    }

                    "COMMERCE" -> {
                        DrawableRes.ic_cartfill_s16 to "스토어"
                    }

                    else -> {
                        DrawableRes.ic_coupon_home_s16 to "가정집"
                    }
                }
                val (iconResId, typeDesc) = icon

                binding.ivIcon.visible()
                binding.ivIcon.setImageResource(iconResId)
                binding.tvIcon.text = typeDesc
            }

            binding.tvServiceCount.text = history.bigTitle
            binding.tvDesc.text = history.smallDesc
            // A blank description hides its line instead of leaving empty space.
            binding.tvDesc.visibility = if (history.smallDesc.isBlank()) View.GONE else View.VISIBLE

            binding.tvPrice.text = history.rightTitle
            // rightTitleColor and rightDescColor are colour resource ids resolved against the
            // row's context, not packed colour values.
            binding.tvPrice.setTextColor(ContextCompat.getColor(itemView.context, history.rightTitleColor))

            binding.tvPriceDesc.text = history.rightDesc
            binding.tvPriceDesc.visibility = if (history.rightDesc.isBlank()) View.GONE else View.VISIBLE
            binding.tvPriceDesc.setTextColor(ContextCompat.getColor(itemView.context, history.rightDescColor))
        }
    }
}
