/*
 * Shows one satisfaction option as an icon and a short label. Its style is chosen by comparing the
 * bound item with the selection passed into bind. The click listener, set once in init, reads the
 * item field at tap time, so a recycled holder reports what it last bound. A selected item gets
 * the normal drawable, semibold font and b_0_85 color; any other gets the disabled drawable,
 * regular font and b_0_40.
 */
package storereview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SatisfactionItemBinding
import app.resources.ColorResources
import app.res2.FontResourceIds
import app.util.setSimpleFontFamily
import app.util.setSimpleTextColor
import kr.co.prinovo.user.network.model.store.review.StoreReviewSatisfaction

class StoreReviewSatisfactionViewHolder(
    private val binding: SatisfactionItemBinding,
    private val clickListener: (StoreReviewSatisfaction) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null before the first bind; a tap then does nothing.
     */
    private var item: StoreReviewSatisfaction? = null

    init {
        binding.root.setOnClickListener(::onItemClicked)
    }

    private fun onItemClicked(view: View) {
        item?.let(clickListener)
    }

    fun bind(item: StoreReviewSatisfaction, selectedStoreReviewSatisfaction: StoreReviewSatisfaction) {
        this.item = item

        // The drawable is set as the view's background, not its image source.
        binding.ivSatisfaction.setBackgroundResource(
            if (selectedStoreReviewSatisfaction == item) {
                item.satisfactionS28DrawableRes
            } else {
                item.satisfactionS28DisableDrawableRes
            }
        )
        binding.tvSatisfaction.text = itemView.context.getString(item.displayShortTextRes)
        binding.tvSatisfaction.setSimpleFontFamily(
            if (selectedStoreReviewSatisfaction == item) {
                FontResourceIds.pretendard_semibold
            } else {
                FontResourceIds.pretendard_regular
            }
        )
        binding.tvSatisfaction.setSimpleTextColor(
            if (selectedStoreReviewSatisfaction == item) {
                ColorResources.b_0_85
            } else {
                ColorResources.b_0_40
            }
        )
    }
}
