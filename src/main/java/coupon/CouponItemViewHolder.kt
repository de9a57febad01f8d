/*
 * Binds one coupon entry into a RecyclerView row by hosting a Compose summary item inside an
 * inflated compose view. Construction makes the row wrap its content height. Each bind rebuilds
 * the composition from the item and the pre-selected coupon, and forwards clicks to the supplied
 * listener.
 */
package coupon

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutComposeBinding
import app.coupon.model.BaseCoupon
import app.theme2.PrinoVoTheme

class CouponItemViewHolder(
    private val viewBinding: LayoutComposeBinding,
    private val clickListener: (BaseCoupon, Boolean) -> Unit,
) : RecyclerView.ViewHolder(viewBinding.root) {

    private var currentItem: CouponListItem? = null

    init {
        viewBinding.composeView.apply {
            // The cast requires the inflated compose view to already have layout params. Height is
            // switched to wrap content so each row sizes to its composed coupon.
            val params = layoutParams as ViewGroup.LayoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = params
        }
    }

    fun onBind(item: CouponListItem, selectedCoupon: BaseCoupon?) {
        val composeView = viewBinding.composeView

        currentItem = item

        // Composition is disposed only when the view tree's lifecycle is destroyed, so a row
        // detached during recycling keeps it.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        // This runs on every bind, so a recycled row's previous coupon content is replaced.
        composeView.setContent {
            PrinoVoTheme {
                val coupon = item.coupon
                // Without an explicit selection, the item is selected when it matches the pre-selected coupon.
                val selected = item.isSelected ?: (selectedCoupon?.id == coupon.id)

                CouponListSummaryItem(
                    coupon = coupon,
                    selected = selected,
                    onCouponClick = clickListener,
                )
            }
        }
    }
}
