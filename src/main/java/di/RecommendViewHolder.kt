/*
 * Binds one recommended product card: title, sale price, an optional struck-through original price
 * with discount badge, and an image over a background color. A debounced tap on the card reports
 * the adapter position and item id through the constructor callback.
 */
package di

import android.graphics.Color
import android.graphics.Paint
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.onDebouncedClick
import app.databinding.StoreRecommendationItemBinding
import kr.co.prinovo.user.network.model.store.detail.RecommendDisplay
import app.util.gone
import app.util.loadImage
import app.util.toCommaString
import app.util.visible

class RecommendViewHolder(
    private val binding: StoreRecommendationItemBinding,
    private val onClick: (position: Int, id: Long) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    private fun onItemClick(position: Int, item: RecommendDisplay, root: ConstraintLayout) =
        onClick(position, item.id)

    fun bind(position: Int, item: RecommendDisplay) {
        with(binding) {
            // The listener is replaced on every bind, so a recycled holder reports the position
            // and item of its latest bind.
            root.onDebouncedClick { root -> onItemClick(position, item, root as ConstraintLayout) }

            // A rate of 0 hides both views. Their texts are still set below, so a rate of 15 shows
            // "15%" next to the original price.
            if (item.discountRate == 0) {
                tvOriginalPrice.gone()
                tvDiscountRate.gone()
            } else {
                tvOriginalPrice.visible()
                tvDiscountRate.visible()
            }
            tvDiscountRate.text = "${item.discountRate}%"
            tvOriginalPrice.text = "${item.originalPrice.toCommaString()}원"
            // OR-ing the flag keeps strike-through on across repeated binds without disturbing
            // other paint flags.
            tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            tvPrice.text = "${item.price.toCommaString()}원"
            tvRecommendTitle.text = item.title
            // The background is set when a color is present; otherwise it is cleared to
            // transparent. Color.parseColor throws IllegalArgumentException on a string it
            // cannot parse.
            item.backgroundColor?.let {
                ivRecommendImage.setBackgroundColor(Color.parseColor(it))
            } ?: ivRecommendImage.setBackgroundColor(Color.TRANSPARENT)
            ivRecommendImage.loadImage(item.imgUrl)
        }
    }
}
