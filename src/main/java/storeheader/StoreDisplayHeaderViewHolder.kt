/*
 * Hosts a Compose header inside a RecyclerView row and turns its three clicks into HeaderActions
 * for the shared callback. The init block sets when the composition is disposed and sizes the view
 * to its content. bind replaces the composed content with the new item each time it is called.
 */
package storeheader

import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutComposeBinding
import app.address3.DetailHeader
import kr.co.prinovo.user.network.model.store.detail.CouponDownloadInfo
import app.theme2.PrinoVoTheme

class StoreDisplayHeaderViewHolder(
    private val binding: LayoutComposeBinding,
    val clickListener: (HeaderAction) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        binding.composeView.updateLayoutParams<ViewGroup.LayoutParams> {
            // Wrap content lets the row height follow whatever the composed header measures.
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    fun bind(item: DetailHeader.DisplayHeader) {
        binding.composeView.setContent {
            PrinoVoTheme {
                // remember(this) keys each lambda on this holder, so recompositions reuse the same
                // callback objects instead of making new ones.
                StoreDisplayHeaderContent(
                    item = item,
                    onReviewSummaryClick = remember(this) {
                        { clickListener(HeaderAction.DetailReview) }
                    },
                    onCouponDownloadClick = remember(this) {
                        { info: CouponDownloadInfo -> clickListener(HeaderAction.CouponDownload(info)) }
                    },
                    onMaxDiscountInfoClick = remember(this) {
                        { clickListener(HeaderAction.MaxDiscountInfo) }
                    },
                )
            }
        }
    }
}
