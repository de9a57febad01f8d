/*
 * Draws one satisfaction choice. Its icon, short label, text color and font all switch on
 * isSelected. A tap passes the last bound item to the callback. The click is not debounced.
 */
package store.review

import androidx.recyclerview.widget.RecyclerView
import app.address3.ReviewSatisfactionItem
import app.databinding.ItemReviewAddSatisfactionBinding
import app.resources.ColorResources
import app.res2.FontResourceIds
import app.util.setSimpleFontFamily
import app.util.setSimpleTextColor

class SatisfactionViewHolder(
    private val binding: ItemReviewAddSatisfactionBinding,
    private val clickListener: (ReviewSatisfactionItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private var boundItem: ReviewSatisfactionItem? = null

    init {
        binding.root.setOnClickListener {
            // Before the first bind, boundItem is null and a tap does nothing.
            boundItem?.let { clickListener(it) }
        }
    }

    fun bind(item: ReviewSatisfactionItem) {
        boundItem = item
        binding.run {
            // A selected item shows satisfactionS66DrawableRes as the background. An unselected
            // one shows satisfactionS66DisableDrawableRes.
            ivSatisfaction.setBackgroundResource(
                if (item.isSelected) item.satisfaction.satisfactionS66DrawableRes
                else item.satisfaction.satisfactionS66DisableDrawableRes
            )
            tvSatisfaction.run {
                text = itemView.context.getString(item.satisfaction.displayShortTextRes)
                // Selected text uses b_0_85 with pretendard_semibold. Unselected text uses b_0_40
                // with pretendard_regular.
                setSimpleTextColor(if (item.isSelected) ColorResources.b_0_85 else ColorResources.b_0_40)
                setSimpleFontFamily(if (item.isSelected) FontResourceIds.pretendard_semibold else FontResourceIds.pretendard_regular)
            }
        }
    }
}
