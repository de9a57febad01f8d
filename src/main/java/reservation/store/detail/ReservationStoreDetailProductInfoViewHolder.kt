/*
 * Hosts the Compose product info screen inside a RecyclerView row and forwards the four click
 * callbacks passed to bind. Each bind resets the ComposeView's height and replaces its content, so
 * a recycled holder always shows the latest callbacks.
 */
package reservation.store.detail

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutComposeBinding
import app.product.action.ReservationStoreDetailProductInfoScreen

class ReservationStoreDetailProductInfoViewHolder(private val binding: LayoutComposeBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        onClickProductInfo: () -> Unit,
        onClickTradeTerms: () -> Unit,
        onClickRefundExchange: () -> Unit,
        onClickSellerInfo: () -> Unit,
    ) {
        binding.composeView.apply {
            // Wrap-content height lets the row size itself to the composed content rather than to
            // the layout's declared height.
            updateLayoutParams<ViewGroup.LayoutParams> {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // With this strategy the composition survives detach and reattach during scrolling and
            // is disposed only when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ReservationStoreDetailProductInfoScreen(
                    onClickProductInfo = onClickProductInfo,
                    onClickTradeTerms = onClickTradeTerms,
                    onClickRefundExchange = onClickRefundExchange,
                    onClickSellerInfo = onClickSellerInfo,
                )
            }
        }
    }
}
